// Stand-in for the ad library's Unity Ads video network: no ad server is reached. Once init's delay has
// passed on the main looper a video shows: it logs and is marked showing until the activity resumes.
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdUnityAdNetWork {
    private static final String TAG = "UnityAds";
    public boolean isShow;
    private boolean ready;

    public AdUnityAdNetWork(Activity activity, String gameId) {
        Log.i(TAG, "game " + gameId);
    }

    public void init(int delay) {
        Log.i(TAG, "init " + delay);
        new Handler(Looper.getMainLooper()).postDelayed(() -> ready = true, delay);
    }

    public void ShowVideoUnityAd() {
        Log.i(TAG, ready ? "show" : "not ready");
        isShow = ready;
    }

    public void onResume() {
        Log.i(TAG, "onResume");
        isShow = false;
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }
}
