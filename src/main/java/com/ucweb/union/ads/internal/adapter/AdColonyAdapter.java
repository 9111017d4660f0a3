/*
 * Adapter that loads an AdColony ad through BaseAdapter's shared load path and event relaying.
 */
package com.ucweb.union.ads.internal.adapter;

import com.jirbo.adcolony.AdColony;
import com.ucweb.union.ads.internal.unit.AdUnit;

public class AdColonyAdapter extends BaseAdapter {
    @Override
    public void load(AdUnit unit) {
        load(unit, new AdColony());
    }
}
