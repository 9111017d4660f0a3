// Stand-in for the AdColony SDK, which can't be had here: see adnetwork.NetworkAd.
package com.jirbo.adcolony;

public class AdColony extends adnetwork.NetworkAd {
}
