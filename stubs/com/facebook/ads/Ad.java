// Stand-in for the Facebook SDK, which can't be had here: see adnetwork.NetworkAd.
package com.facebook.ads;

public class Ad extends adnetwork.NetworkAd {
}
