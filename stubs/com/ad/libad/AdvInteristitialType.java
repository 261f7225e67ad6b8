// Stand-in for the ad library's interstitial networks.
package com.ad.libad;

public enum AdvInteristitialType { TYPE_MOBILDECORE }
