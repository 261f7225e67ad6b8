/*
 * Drives InAppWrapper against the StartApp stub and the game activity's views. It covers loading
 * and showing interstitials, an exit ad on back press, banners placed beside Unity's view, and
 * telling Unity to quit. Most calls go through fromUnity, but one test calls from the test thread,
 * which Robolectric runs as the main thread. heard records gameListener's callbacks in order and
 * starts empty, because JUnit makes a new instance for each test.
 */
package com.sydaria.unity.wrapper;

import static com.dorvator.drivercar.gamep.AppStart.fromUnity;
import static com.dorvator.drivercar.gamep.AppStart.log;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorvator.drivercar.gamep.AppStart;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.banner3d.Banner3D;
import com.startapp.android.publish.banner.bannerstandard.BannerStandard;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InAppWrapperTest {
    private Activity game;
    private InAppWrapper wrapper;
    private final List<String> heard = new ArrayList<>();

    @Before
    public void create() throws Exception {
        game = AppStart.launch().get();
        wrapper = new InAppWrapper(game);
    }

    // the game's own listener on an exit ad; it notes whether the black frame covers the game as it is told
    private final AdDisplayListener gameListener = new AdDisplayListener() {
        @Override
        public void adHidden(Ad ad) {
            heard.add("hidden");
        }

        @Override
        public void adDisplayed(Ad ad) {
            // View id 20 is the black frame; the wrapper is expected to have added it before the
            // ad is displayed.
            heard.add("displayed, black frame " + (game.findViewById(20) != null));
        }

        @Override
        public void adClicked(Ad ad) {
            heard.add("clicked");
        }
    };

    /**
     * getRule gives RelativeLayout.TRUE for a rule that was set and 0 for one that was not.
     */
    private static int rule(View view, int verb) {
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRule(verb);
    }

    @Test
    public void loadsAnAd() throws Exception {
        // A one-slot array lets the lambda hand back the ad, since a lambda cannot assign a local
        // variable.
        Ad[] received = new Ad[1];
        fromUnity(() -> wrapper.loadAd(ad -> received[0] = ad));
        assertSame(wrapper.startAppAd, received[0]);
    }

    @Test
    public void showsAnAdOnlyOnceOneIsLoaded() throws Exception {
        boolean[] shown = new boolean[3];
        fromUnity(() -> {
            shown[0] = wrapper.showAd();
            wrapper.loadAd();
            shown[1] = wrapper.showAd();
            shown[2] = wrapper.showAd(gameListener);
        });
        // The stub's showAd uses up the loaded ad. With nothing loaded it returns false, a load
        // allows one true, and the next show, through the listener overload, returns false again.
        assertArrayEquals(new boolean[] {false, true, false}, shown);
    }

    @Test
    public void showsAnAdAndAnExitAdFromTheUiThread() throws Exception {
        // a hang on the UI thread is broken by an interrupt, which showAd logs
        Thread ui = Thread.currentThread();
        // Interrupts the test thread every 3 s. If showAd waited on work posted to the thread it
        // runs on, the interrupt would end the wait and log "showAd interrupted", which the final
        // assertions rule out.
        Thread watchdog = new Thread(() -> {
            try {
                while (true) {
                    Thread.sleep(3000);
                    ui.interrupt();
                }
            } catch (InterruptedException e) {
            }
        });
        watchdog.start();
        wrapper.loadAd();
        assertTrue(wrapper.showAd());
        wrapper.loadAd();
        assertTrue(wrapper.onBackPressed(gameListener));
        watchdog.interrupt();
        watchdog.join();
        // Clears any interrupt the watchdog set just before it stopped, so the interrupt does not
        // reach later code on this thread.
        Thread.interrupted();
        assertFalse(log("startapp").contains("showAd interrupted"));
        assertTrue(game.isFinishing());
    }

    @Test
    public void addsABannerBesideUnitysView() throws Exception {
        fromUnity(() -> wrapper.addBanner(1, 2));
        // Id 11 is expected to be a RelativeLayout that holds Unity's view as id 12. A banner's id
        // is 100 plus the first argument of addBanner.
        RelativeLayout main = game.findViewById(11);
        assertTrue(main.findViewById(12) instanceof UnityPlayer);
        View banner = main.findViewById(101);
        assertTrue(banner instanceof BannerStandard);
        assertEquals(RelativeLayout.TRUE, rule(banner, RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(RelativeLayout.TRUE, rule(banner, RelativeLayout.CENTER_HORIZONTAL));
    }

    @Test
    public void bannerTypesPositionsAndASecondAtOnePlace() throws Exception {
        fromUnity(() -> {
            // As the assertions expect, position 2 is the top, and a second banner there is
            // refused and logged. Position 5 with type 9 gives a plain Banner at the bottom, so
            // the layout holds Unity's view and two banners.
            wrapper.addBanner(2, 3);
            wrapper.addBanner(2, 1);
            wrapper.addBanner(5, 9);
        });
        RelativeLayout main = game.findViewById(11);
        assertEquals(3, main.getChildCount());
        assertTrue(main.findViewById(102) instanceof Banner3D);
        assertEquals(RelativeLayout.TRUE, rule(main.findViewById(102), RelativeLayout.ALIGN_PARENT_TOP));
        assertTrue(log("startapp").contains("banner at TOP position already added"));
        View fallback = main.findViewById(105);
        assertEquals(Banner.class, fallback.getClass());
        assertEquals(RelativeLayout.TRUE, rule(fallback, RelativeLayout.ALIGN_PARENT_BOTTOM));
    }

    @Test
    public void removesTheBannerAtAPosition() throws Exception {
        fromUnity(() -> {
            wrapper.addBanner(1, 1);
            wrapper.removeBanner(1);
            // No banner sits at position 2, the top, so this removal only logs.
            wrapper.removeBanner(2);
        });
        assertNull(game.findViewById(101));
        assertTrue(log("startapp").contains("banner at TOP position not found"));
    }

    @Test
    public void exitAdHiddenWithoutAClickEndsTheGame() throws Exception {
        boolean[] shown = new boolean[1];
        fromUnity(() -> {
            wrapper.loadAd();
            shown[0] = wrapper.onBackPressed(gameListener);
        });
        assertTrue(shown[0]);
        assertEquals(List.of("displayed, black frame true", "hidden"), heard);
        assertTrue(game.isFinishing());
    }

    @Test
    public void exitAdClickedUncoversTheGame() throws Exception {
        // Replaces the wrapper's ad with one that reports a click between display and hide, which
        // the stub's own showAd never does. It ignores the loaded flag, so no loadAd is needed.
        wrapper.startAppAd = new StartAppAd(game) {
            @Override
            public boolean showAd(AdDisplayListener listener) {
                listener.adDisplayed(this);
                listener.adClicked(this);
                listener.adHidden(this);
                return true;
            }
        };
        fromUnity(() -> wrapper.onBackPressed(gameListener));
        assertEquals(List.of("displayed, black frame true", "clicked", "hidden"), heard);
        assertNull(game.findViewById(20));
        assertFalse(game.isFinishing());
    }

    @Test
    public void quitTellsUnity() throws Exception {
        // Quit is expected to send exit, with an empty message, to the named game object.
        fromUnity(() -> wrapper.quit("GameManager"));
        assertEquals(List.of("GameManager.exit()"), log("Unity"));
    }
}
