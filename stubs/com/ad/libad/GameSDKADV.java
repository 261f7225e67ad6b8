// Stand-in for the ad library's engine (StartApp, AdMob, MobileCore, Chartboost): no ad server is reached;
// each call logs what it was asked, and a back press ends the activity.
package com.ad.libad;

import android.app.Activity;
import android.util.Log;

public class GameSDKADV {
    private static final String TAG = "GameSDKADV";
    private final Activity activity;

    public GameSDKADV(Activity activity, AbsGameSDKADV settings) {
        this.activity = activity;
        Log.i(TAG, "category " + settings.getCategory() + ", banner " + settings.getTypeAttachBanner());
    }

    public void startEngineSDK(int delay) {
        Log.i(TAG, "startEngineSDK " + delay);
    }

    public void initMobileCoreAndStartApp(int delay) {
        Log.i(TAG, "initMobileCoreAndStartApp " + delay);
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onBackPress() {
        Log.i(TAG, "onBackPress");
        activity.finish();
    }

    public void showInteristitial(int delay) {
        Log.i(TAG, "showInteristitial " + delay);
    }

    public void showInteristitial(int delay, AdvInteristitialType type) {
        Log.i(TAG, "showInteristitial " + delay + " " + type);
    }

    public void showMore() {
        Log.i(TAG, "showMore");
    }
}
