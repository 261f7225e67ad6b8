/*
 * Asks AppTracker to load the module for a location code into its cache on the UI thread, using
 * the activity of the owning AlraNoUnity.
 */
package com.alrano.unity.android;

import com.alrano.android.track.AppTracker;

class LoadModuleToCacheRunnable implements Runnable {

    final AlraNoUnity unity;
    private final String locationCode;

    LoadModuleToCacheRunnable(AlraNoUnity unity, String locationCode) {
        this.unity = unity;
        this.locationCode = locationCode;
    }

    @Override
    public void run() {
        AppTracker.loadModuleToCache(unity.activity, locationCode);
    }
}
