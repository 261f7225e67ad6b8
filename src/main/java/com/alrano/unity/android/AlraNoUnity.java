package com.alrano.unity.android;

import android.app.Activity;

import com.alrano.android.listener.AppModuleListener;

public class AlraNoUnity {
	AppModuleListener listener;
	Activity activity;

	public AlraNoUnity(Activity activity) {
	}

	public void startSession(final String apiKey) {

	}

	public void closeSession(final boolean validReport) {

	}

	public void event(final String eventName) {

	}

	public void event(final String eventName, final float value) {

	}

	public void transaction(final String purchaseId, final float price, final String currencySymbol) {

	}

	public void loadModuleToCache(final String locationCode) {

	}

	public void loadModule(final String locationCode ) {

	}

	public void resume() {
	}

	public void pause() {

	}

	public void destroyModule() {

	}
}
