package com.ucweb.union.ads.internal.adapter;

import com.google.android.gms.ads.InterstitialAd;
import com.ucweb.union.ads.internal.unit.AdUnit;

public class AdMobAdapter extends BaseAdapter {
    @Override
    public void load(AdUnit unit1) {
        load(unit1, new InterstitialAd());
    }
}
