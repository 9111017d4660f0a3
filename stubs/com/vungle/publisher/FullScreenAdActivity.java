// Stand-in for the Vungle SDK, which can't be had here: see adnetwork.NetworkAd.
package com.vungle.publisher;

public class FullScreenAdActivity extends adnetwork.NetworkAd {
}
