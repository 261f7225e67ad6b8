/*
 * Records a named event with a float value through AppTracker on the UI thread; the name and value
 * are fixed when AlraNoUnity.event queues it.
 */
package com.alrano.unity.android;

import com.alrano.android.track.AppTracker;

class EventValueRunnable implements Runnable {

    final AlraNoUnity unity;
    private final String name;
    private final float value;

    EventValueRunnable(AlraNoUnity unity, String name, float value) {
        this.unity = unity;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        AppTracker.event(unity.activity, name, value);
    }
}
