/*
 * Bridges calls from Unity scripts to AppTracker. Every public method wraps its arguments in a
 * Runnable and posts it with runOnUiThread, so AppTracker is always called on the Android UI
 * thread, whatever thread the call came from. The wrapper holds the activity and a
 * UnityModuleListener built once in the constructor. startSession hands that listener to
 * AppTracker, which sends module callbacks back into Unity as messages.
 */
package com.alrano.unity.android;

import android.app.Activity;

import com.alrano.android.listener.AppModuleListener;

public class AlraNoUnity {
	AppModuleListener listener;
	Activity activity;

	public AlraNoUnity(Activity activity) {
		this.activity = activity;
		// Built once here, so every startSession call passes the same listener instance to
		// AppTracker.
		listener = new UnityModuleListener(this);
	}

	public void startSession(final String apiKey) {
		activity.runOnUiThread(new StartSessionRunnable(this, apiKey));
	}

	public void closeSession(final boolean validReport) {
		activity.runOnUiThread(new CloseSessionRunnable(this, validReport));
	}

	public void event(final String eventName) {
		activity.runOnUiThread(new EventRunnable(this, eventName));
	}

	public void event(final String eventName, final float value) {
		activity.runOnUiThread(new EventValueRunnable(this, eventName, value));
	}

	public void transaction(final String purchaseId, final float price, final String currencySymbol) {
		activity.runOnUiThread(new TransactionRunnable(this, purchaseId, price, currencySymbol));
	}

	public void loadModuleToCache(final String locationCode) {
		activity.runOnUiThread(new LoadModuleToCacheRunnable(this, locationCode));
	}

	public void loadModule(final String locationCode ) {
		activity.runOnUiThread(new LoadModuleRunnable(this, locationCode));
	}

	public void resume() {
		activity.runOnUiThread(new ResumeRunnable(this));
	}

	public void pause() {
		activity.runOnUiThread(new PauseRunnable(this));
	}

	public void destroyModule() {
		activity.runOnUiThread(new DestroyModuleRunnable(this));
	}
}
