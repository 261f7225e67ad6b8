// Stand-in for AdMob's banner size: a plain value, as no AdMob runs here.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
