/*
 * Adapter that loads a Vungle ad through BaseAdapter's shared load path and event relaying.
 */
package com.ucweb.union.ads.internal.adapter;

import com.vungle.publisher.FullScreenAdActivity;
import com.ucweb.union.ads.internal.unit.AdUnit;

public class VungleAdapter extends BaseAdapter {
    @Override
    public void load(AdUnit unit) {
        load(unit, new FullScreenAdActivity());
    }
}
