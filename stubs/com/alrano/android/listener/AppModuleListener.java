// Stand-in for AppTracker's listener on its modules.
package com.alrano.android.listener;

public interface AppModuleListener {
    void onModuleCached();

    void onModuleClosed();

    void onModuleFailed();

    void onModuleLoaded();
}
