/*
 * Adapter that loads a Facebook Ad through BaseAdapter's shared load path and event relaying.
 */
package com.ucweb.union.ads.internal.adapter;

import com.facebook.ads.Ad;
import com.ucweb.union.ads.internal.unit.AdUnit;

public class FacebookAdapter extends BaseAdapter {
    @Override
    public void load(AdUnit unit) {
        load(unit, new Ad());
    }
}
