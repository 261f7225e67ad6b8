// Stand-in for the AppTracker service: no server is reached. Each call logs what it was sent; while a
// session is open, a module request is answered at once to the session's listener, after it, as failed.
package com.alrano.android.track;

import android.content.Context;
import android.util.Log;

import com.alrano.android.listener.AppModuleListener;

public class AppTracker {
    private static final String TAG = "AppTracker";
    private static AppModuleListener listener;
    private static boolean open;

    public static void startSession(Context context, String apiKey, AppModuleListener moduleListener) {
        Log.i(TAG, "startSession " + apiKey);
        listener = moduleListener;
        open = true;
    }

    public static void closeSession(Context context, boolean sync) {
        Log.i(TAG, "closeSession sync " + sync);
        open = false;
    }

    public static void event(Context context, String name) {
        Log.i(TAG, "event " + name);
    }

    public static void event(Context context, String name, float value) {
        Log.i(TAG, "event " + name + " " + value);
    }

    public static void transaction(Context context, String purchaseId, float price, String currency) {
        Log.i(TAG, "transaction " + purchaseId + " " + price + " " + currency);
    }

    public static void loadModuleToCache(Context context, String locationCode) {
        Log.i(TAG, "loadModuleToCache " + locationCode);
        if (answers())
            listener.onModuleCached();
    }

    public static void loadModule(Context context, String locationCode) {
        Log.i(TAG, "loadModule " + locationCode);
        if (answers())
            listener.onModuleLoaded();
    }

    public static void destroyModule() {
        Log.i(TAG, "destroyModule");
        if (answers())
            listener.onModuleClosed();
    }

    public static void pause(Context context) {
        Log.i(TAG, "pause");
    }

    public static void resume(Context context) {
        Log.i(TAG, "resume");
    }

    // true while a session is open; after one, the request has failed
    private static boolean answers() {
        if (listener != null && !open)
            listener.onModuleFailed();
        return open;
    }
}
