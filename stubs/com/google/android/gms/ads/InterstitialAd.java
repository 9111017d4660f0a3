// Stand-in for the AdMob SDK, which can't be had here: see adnetwork.NetworkAd.
package com.google.android.gms.ads;

public class InterstitialAd extends adnetwork.NetworkAd {
}
