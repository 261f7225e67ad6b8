/*
 * Closes the AppTracker session on the UI thread, passing the application context rather than the
 * activity, along with the flag given to AlraNoUnity.closeSession.
 */
package com.alrano.unity.android;

import com.alrano.android.track.AppTracker;

class CloseSessionRunnable implements Runnable {

    final AlraNoUnity unity;
    private final boolean sync;

    CloseSessionRunnable(AlraNoUnity unity, boolean sync) {
        this.unity = unity;
        this.sync = sync;
    }

    @Override
    public void run() {
        AppTracker.closeSession(unity.activity.getApplicationContext(), sync);
    }
}
