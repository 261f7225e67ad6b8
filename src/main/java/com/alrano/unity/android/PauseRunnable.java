/*
 * Forwards a pause to AppTracker on the UI thread, passing the owning wrapper's activity.
 */
package com.alrano.unity.android;

import com.alrano.android.track.AppTracker;

class PauseRunnable implements Runnable {

    final AlraNoUnity unity;

    PauseRunnable(AlraNoUnity unity) {
        this.unity = unity;
    }

    @Override
    public void run() {
        AppTracker.pause(unity.activity);
    }
}
