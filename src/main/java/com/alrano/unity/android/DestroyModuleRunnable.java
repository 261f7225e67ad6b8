/*
 * Runs AppTracker.destroyModule on the UI thread when AlraNoUnity.destroyModule posts it; the call
 * takes no arguments.
 */
package com.alrano.unity.android;

import com.alrano.android.track.AppTracker;

class DestroyModuleRunnable implements Runnable {

    final AlraNoUnity unity;

    DestroyModuleRunnable(AlraNoUnity unity) {
        this.unity = unity;
    }

    @Override
    public void run() {
        AppTracker.destroyModule();
    }
}
