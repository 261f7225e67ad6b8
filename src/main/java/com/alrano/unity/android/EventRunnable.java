/*
 * Records a named event through AppTracker on the UI thread, using the activity held by the
 * AlraNoUnity that posted it.
 */
package com.alrano.unity.android;

import com.alrano.android.track.AppTracker;

class EventRunnable implements Runnable {

    final AlraNoUnity unity;
    private final String name;

    EventRunnable(AlraNoUnity unity, String name) {
        this.unity = unity;
        this.name = name;
    }

    @Override
    public void run() {
        AppTracker.event(unity.activity, name);
    }
}
