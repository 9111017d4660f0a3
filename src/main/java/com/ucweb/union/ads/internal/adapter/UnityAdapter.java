/*
 * Adapter that loads a Unity Ads ad through BaseAdapter's shared load path and event relaying.
 */
package com.ucweb.union.ads.internal.adapter;

import com.unity3d.ads.android.UnityAds;
import com.ucweb.union.ads.internal.unit.AdUnit;

public class UnityAdapter extends BaseAdapter {
    @Override
    public void load(AdUnit unit) {
        load(unit, new UnityAds());
    }
}
