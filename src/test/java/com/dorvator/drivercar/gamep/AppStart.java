/*
 * Launches the app the way Android does, from the launcher intent through the splash to the game
 * activity. It also gives the other tests three helpers: launch, fromUnity for calls made off the
 * main thread, and log for reading ShadowLog by tag. The start test is a printed walk-through, not
 * a check.
 */
package com.dorvator.drivercar.gamep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alrano.unity.android.AlraNoUnity;
import com.sydaria.unity.wrapper.InAppWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

// The app's start: Android, here Robolectric, launches it; then the game and its scripts do their part once.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Sends Log output to standard output too, so the walk-through can be read in the console.
        ShadowLog.stream = System.out;
        MainActivity game = launch().get();
        // Fifteen seconds of main-looper time runs the delayed posts made at launch, so both video
        // networks are ready; the launch tests expect their init delays to be 10000 and 14000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));

        System.out.println("-- the game's scripts: AppTracker");
        AlraNoUnity tracker = new AlraNoUnity(game);
        fromUnity(() -> {
            tracker.startSession("YOUR_APPTRACKER_API_KEY");
            tracker.loadModule("menu");
            tracker.closeSession(true);
        });
        System.out.println("-- the game's scripts: StartApp");
        InAppWrapper startApp = new InAppWrapper(game);
        fromUnity(() -> {
            startApp.loadAd();
            System.out.println("ad shown: " + startApp.showAd());
            startApp.addBanner(1, 1);
        });
        System.out.println("banner at the bottom: " + game.findViewById(101));

        System.out.println("-- the game pauses");
        game.onGamePause();
        System.out.println("-- the player presses back");
        game.onBackPressed();
        System.out.println("game finishing: " + game.isFinishing());
    }

    // the launcher intent opens the splash, which opens the game activity
    @SuppressWarnings("unchecked")
    public static ActivityController<MainActivity> launch() throws ClassNotFoundException {
        Activity splash = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())).get();
        // Robolectric records the splash's startActivity instead of opening the game, so the
        // recorded intent is started here. The cast is unchecked because start returns a wildcard
        // type.
        return (ActivityController<MainActivity>) start(shadowOf(splash).getNextStartedActivity());
    }

    static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name; a class that is not an Activity makes
        // asSubclass throw ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    // runs a call as Unity's scripts make it, from their own thread, while the main looper runs
    public static void fromUnity(Runnable call) throws InterruptedException {
        Thread unity = new Thread(call);
        unity.start();
        // Pumps the main looper while the call runs and joins for at most 10 ms per round. A call
        // that posts work to the main thread and waits for it can therefore still finish.
        while (unity.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            unity.join(10);
        }
        // A last idle runs whatever the call posted just before its thread ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // what was logged under a tag, in order
    public static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(entry -> entry.msg).collect(Collectors.toList());
    }
}
