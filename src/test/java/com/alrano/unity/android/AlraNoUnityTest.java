/*
 * Checks that each AlraNoUnity call, made from a separate thread through fromUnity, reaches the
 * AppTracker stub, and that module callbacks come back to Unity as messages. Every expected list
 * is read from ShadowLog under the tag that the matching stub writes.
 */
package com.alrano.unity.android;

import static com.dorvator.drivercar.gamep.AppStart.fromUnity;
import static com.dorvator.drivercar.gamep.AppStart.log;
import static org.junit.Assert.assertEquals;

import com.dorvator.drivercar.gamep.AppStart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlraNoUnityTest {
    private AlraNoUnity tracker;

    @Before
    public void create() throws Exception {
        // Each test gets its tracker on the game activity reached through the splash, as a real
        // launch would give it.
        tracker = new AlraNoUnity(AppStart.launch().get());
    }

    @Test
    public void startsAndClosesASession() throws Exception {
        fromUnity(() -> {
            tracker.startSession("KEY");
            tracker.closeSession(true);
        });
        assertEquals(List.of("startSession KEY", "closeSession sync true"), log("AppTracker"));
    }

    @Test
    public void sendsEvents() throws Exception {
        fromUnity(() -> {
            tracker.event("level");
            tracker.event("score", 2.5f);
        });
        // The expected text is a float joined to a string, so 2.5f prints as "2.5"; in the next
        // test 0.99f prints as "0.99".
        assertEquals(List.of("event level", "event score 2.5"), log("AppTracker"));
    }

    @Test
    public void sendsATransaction() throws Exception {
        fromUnity(() -> tracker.transaction("order1", 0.99f, "USD"));
        assertEquals(List.of("transaction order1 0.99 USD"), log("AppTracker"));
    }

    @Test
    public void modulesAnswerUnityUntilTheSessionCloses() throws Exception {
        fromUnity(() -> {
            tracker.startSession("KEY");
            tracker.loadModuleToCache("menu");
            tracker.loadModule("menu");
            tracker.destroyModule();
            tracker.closeSession(false);
            // Trace in the AppTracker stub: the first three calls are answered because the session
            // is open. After closeSession(false) the listener is still set but the session is
            // closed, so this load reports onModuleFailed, the fourth message.
            tracker.loadModule("menu");
        });
        assertEquals(List.of("AppTrackerAndroid.onModuleCached()", "AppTrackerAndroid.onModuleLoaded()",
                "AppTrackerAndroid.onModuleClosed()", "AppTrackerAndroid.onModuleFailed()"), log("Unity"));
    }

    @Test
    public void pausesAndResumes() throws Exception {
        fromUnity(() -> {
            tracker.pause();
            tracker.resume();
        });
        assertEquals(List.of("pause", "resume"), log("AppTracker"));
    }
}
