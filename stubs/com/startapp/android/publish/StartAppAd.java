// Stand-in for StartApp's interstitial: no ad server is reached. loadAd loads an ad at once; showAd uses
// a loaded ad up, and as no ad screen exists here, the ad is displayed and hidden at once.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppAd extends Ad {
    private boolean loaded;

    public StartAppAd(Activity activity) {
    }

    public void loadAd(AdEventListener listener) {
        loaded = true;
        if (listener != null)
            listener.onReceiveAd(this);
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!loaded)
            return false;
        loaded = false;
        if (listener != null) {
            listener.adDisplayed(this);
            listener.adHidden(this);
        }
        return true;
    }
}
