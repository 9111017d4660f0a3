// Stand-in for the Unity Ads SDK, which can't be had here: see adnetwork.NetworkAd.
package com.unity3d.ads.android;

public class UnityAds extends adnetwork.NetworkAd {
}
