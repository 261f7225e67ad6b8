/*
 * Asks AppTracker to load the module for a location code on the UI thread, using the activity from
 * the owning AlraNoUnity.
 */
package com.alrano.unity.android;

import com.alrano.android.track.AppTracker;

class LoadModuleRunnable implements Runnable {

    final AlraNoUnity unity;
    private final String locationCode;

    LoadModuleRunnable(AlraNoUnity unity, String locationCode) {
        this.unity = unity;
        this.locationCode = locationCode;
    }

    @Override
    public void run() {
        AppTracker.loadModule(unity.activity, locationCode);
    }
}
