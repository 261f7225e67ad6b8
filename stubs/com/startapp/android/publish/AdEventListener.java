// Stand-in for StartApp's listener on a loaded ad.
package com.startapp.android.publish;

public interface AdEventListener {
    void onReceiveAd(Ad ad);
}
