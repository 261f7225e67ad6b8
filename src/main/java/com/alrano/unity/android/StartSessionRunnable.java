/*
 * Starts an AppTracker session on the UI thread with the API key and the UnityModuleListener that
 * AlraNoUnity created in its constructor.
 */
package com.alrano.unity.android;

import com.alrano.android.track.AppTracker;

class StartSessionRunnable implements Runnable {

    final AlraNoUnity unity;
    private final String apiKey;

    StartSessionRunnable(AlraNoUnity unity, String apiKey) {
        this.unity = unity;
        this.apiKey = apiKey;
    }

    @Override
    public void run() {
        AppTracker.startSession(unity.activity, apiKey, unity.listener);
    }
}
