/*
 * Launches the game through the splash before each test and checks how the game activity drives
 * the ad networks, using what the ad stubs log. It covers start delays, lifecycle forwarding, back
 * press, the double-pause exit, store links and which video network an interstitial uses. Time
 * moves only when waitMillis idles the main looper, which also runs the networks' delayed
 * readiness posts.
 */
package com.dorvator.drivercar.gamep;

import static com.dorvator.drivercar.gamep.AppStart.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity game;

    @Before
    public void launch() throws Exception {
        controller = AppStart.launch();
        game = controller.get();
    }

    private static void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int count(String tag, String message) {
        return Collections.frequency(log(tag), message);
    }

    @Test
    public void launchStartsTheAdNetworks() {
        assertTrue(log("GameSDKADV").containsAll(List.of("startEngineSDK 5000", "initMobileCoreAndStartApp 3000")));
        assertTrue(log("AdColony").contains("init 10000"));
        assertTrue(log("UnityAds").contains("init 14000"));
    }

    @Test
    public void lifecycleReachesTheAdNetworks() {
        controller.pause().stop().destroy();
        // GameSDKADV logs three entries at launch (its constructor and the two start calls), then
        // setup's onStart and onResume at 3 and 4. Each video network logs two entries at launch.
        // The UnityAds stub has no onPause, so its list is shorter.
        assertEquals(List.of("onStart", "onResume", "onPause", "onStop", "onDestroy"),
                log("GameSDKADV").subList(3, 8));
        assertEquals(List.of("onResume", "onPause", "onDestroy"), log("AdColony").subList(2, 5));
        assertEquals(List.of("onResume", "onDestroy"), log("UnityAds").subList(2, 4));
    }

    @Test
    public void storeLinksOpenThisAppsPageOrMoreGames() {
        // A details link for another game's package is expected to become this app's own page. A
        // search for the publisher is expected to start nothing and go to showMore instead.
        game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.redcodegames.bussimulatorcitywrongway")));
        assertEquals("market://details?id=com.dorvator.drivercar.gamep", shadowOf(game).getNextStartedActivity().getDataString());

        game.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:RedCode+Games")));
        assertNull(shadowOf(game).getNextStartedActivity());
        assertEquals(1, count("GameSDKADV", "showMore"));
    }

    @Test
    public void otherIntentsStartAsUsual() {
        Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.other.game"));
        Intent plain = new Intent(game, MainActivity.class);
        game.startActivity(page);
        assertTrue(page.filterEquals(shadowOf(game).getNextStartedActivity()));
        game.startActivity(plain);
        assertTrue(plain.filterEquals(shadowOf(game).getNextStartedActivity()));
        assertEquals(0, count("GameSDKADV", "showMore"));
    }

    @Test
    public void backPressEndsTheGame() {
        game.onBackPressed();
        // Index 5 comes after the three launch entries and setup's onStart and onResume.
        assertEquals(List.of("onBackPress", "showInteristitial 0 TYPE_MOBILDECORE"), log("GameSDKADV").subList(5, 7));
        assertTrue(game.isFinishing());
    }

    @Test
    public void secondPauseWithinASecondExits() {
        game.onGamePause();
        assertFalse(game.isFinishing());
        // 900 ms falls inside the exit window and the next test's 1000 ms falls outside it, so the
        // expected window ends after 900 ms and by 1000 ms.
        waitMillis(900);
        game.onGamePause();
        assertTrue(game.isFinishing());
    }

    @Test
    public void pauseAfterASecondCountsAsFirstAgain() {
        game.onGamePause();
        waitMillis(1000);
        game.onGamePause();
        assertFalse(game.isFinishing());
    }

    @Test
    public void interstitialTakesAdColonyThenUnityAds() {
        // 14000 ms passes both init delays (AdColony 10000, UnityAds 14000). AdColony takes the
        // first show and UnityAds the second. Both stubs keep isShow set until onResume, so the
        // third call shows neither, although each of the three calls logs showInteristitial 0.
        waitMillis(14000);
        game.onShowAd("menu");
        assertEquals(1, count("AdColony", "show"));
        game.onShowInteristitial();
        assertEquals(1, count("UnityAds", "show"));
        game.onShowInteristitial();
        assertEquals(3, count("GameSDKADV", "showInteristitial 0"));
        assertEquals(1, count("AdColony", "show"));
        assertEquals(1, count("UnityAds", "show"));

        // Resuming calls the networks' onResume, which clears isShow, so AdColony is used again.
        controller.pause().resume();
        game.onShowInteristitial();
        assertEquals(2, count("AdColony", "show"));
    }

    @Test
    public void interstitialGoesToUnityAdsBeforeAdColonyIsReady() {
        // At 9000 ms AdColony, ready at 10000, is passed over. UnityAds is not ready until 14000,
        // so it logs "not ready" after its two launch entries and onResume.
        waitMillis(9000);
        game.onShowInteristitial();
        assertEquals(0, count("AdColony", "show"));
        assertEquals("not ready", log("UnityAds").get(3));
    }

    @Test
    public void moreGamesShowsAnInterstitialToo() {
        game.onShowMore();
        assertEquals(List.of("showMore", "showInteristitial 0"), log("GameSDKADV").subList(5, 7));
    }
}
