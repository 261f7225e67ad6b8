/*
 * Reports a purchase to AppTracker on the UI thread. AlraNoUnity.transaction passes the purchase
 * id, price and currency symbol, which are stored here as name, value and currency, in that order.
 */
package com.alrano.unity.android;

import com.alrano.android.track.AppTracker;

class TransactionRunnable implements Runnable {

    final AlraNoUnity unity;
    private final String name;
    private final float value;
    private final String currency;

    TransactionRunnable(AlraNoUnity unity, String name, float value, String currency) {
        this.unity = unity;
        this.name = name;
        this.value = value;
        this.currency = currency;
    }

    @Override
    public void run() {
        AppTracker.transaction(unity.activity, name, value, currency);
    }
}
