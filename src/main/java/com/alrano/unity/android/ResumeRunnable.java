/*
 * Forwards a resume to AppTracker on the UI thread, passing the owning wrapper's activity.
 */
package com.alrano.unity.android;

import com.alrano.android.track.AppTracker;

class ResumeRunnable implements Runnable {

    final AlraNoUnity unity;

    ResumeRunnable(AlraNoUnity unity) {
        this.unity = unity;
    }

    @Override
    public void run() {
        AppTracker.resume(unity.activity);
    }
}
