// Stand-in for the ad library's AdColony video network: no ad server is reached. It is ready once
// init's delay has passed on the main looper; show logs and marks it showing until the activity resumes.
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdColonyNetWork {
    private static final String TAG = "AdColony";
    public boolean isShow;
    private boolean ready;

    public AdColonyNetWork(Activity activity, String appId, String zoneId) {
        Log.i(TAG, "app " + appId + ", zone " + zoneId);
    }

    public void init(int delay) {
        Log.i(TAG, "init " + delay);
        new Handler(Looper.getMainLooper()).postDelayed(() -> ready = true, delay);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        Log.i(TAG, "show");
        isShow = true;
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
        isShow = false;
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }
}
