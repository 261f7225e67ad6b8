/*
 * Shows the StartApp interstitial on the UI thread and hands the result back to
 * InAppWrapper.showAd. While holding the caller's lock, it stores the return of showAd in the
 * wrapper's show field and then notifies the waiting thread.
 */
package com.sydaria.unity.wrapper;

import android.util.Log;

import com.startapp.android.publish.AdDisplayListener;

class ShowAdRunnable implements Runnable {

    final InAppWrapper wrapper;
    final Object lock;
    final AdDisplayListener listener;

    ShowAdRunnable(InAppWrapper wrapper, Object lock, AdDisplayListener listener) {
        this.wrapper = wrapper;
        this.lock = lock;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (lock) {
            Log.v("startapp", "showing ad...");
            wrapper.show = wrapper.startAppAd.showAd(listener);
            Log.v("startapp", "show: " + Boolean.toString(wrapper.show));
            lock.notify();
        }
    }
}
