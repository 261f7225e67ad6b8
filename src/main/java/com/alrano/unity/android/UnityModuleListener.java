/*
 * Turns AppTracker module callbacks into Unity messages. Each callback calls
 * UnityPlayer.UnitySendMessage on the GameObject named AppTrackerAndroid, using the callback's own
 * name as the method and an empty string as the argument, so a script on that object needs methods
 * with matching names.
 */
package com.alrano.unity.android;

import com.alrano.android.listener.AppModuleListener;
import com.unity3d.player.UnityPlayer;

class UnityModuleListener implements AppModuleListener {

    final AlraNoUnity unity;

    UnityModuleListener(AlraNoUnity unity) {
        this.unity = unity;
    }

    @Override
    public void onModuleCached() {
        UnityPlayer.UnitySendMessage("AppTrackerAndroid", "onModuleCached", "");
    }

    @Override
    public void onModuleClosed() {
        UnityPlayer.UnitySendMessage("AppTrackerAndroid", "onModuleClosed", "");
    }

    @Override
    public void onModuleFailed() {
        UnityPlayer.UnitySendMessage("AppTrackerAndroid", "onModuleFailed", "");
    }

    @Override
    public void onModuleLoaded() {
        UnityPlayer.UnitySendMessage("AppTrackerAndroid", "onModuleLoaded", "");
    }
}
