// Stand-in for MobileCore's settings: plain values, as no MobileCore runs here.
package com.ironsource.mobilcore;

public class MobileCore {
    public enum LOG_TYPE { PRODUCTION }

    public enum AD_UNITS { INTERSTITIAL }
}
