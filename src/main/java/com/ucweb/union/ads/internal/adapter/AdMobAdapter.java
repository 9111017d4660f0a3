/*
 * Adapter that loads an AdMob InterstitialAd through BaseAdapter's shared load path and event
 * relaying.
 */
package com.ucweb.union.ads.internal.adapter;

import com.google.android.gms.ads.InterstitialAd;
import com.ucweb.union.ads.internal.unit.AdUnit;

public class AdMobAdapter extends BaseAdapter {
    @Override
    public void load(AdUnit unit) {
        load(unit, new InterstitialAd());
    }
}
