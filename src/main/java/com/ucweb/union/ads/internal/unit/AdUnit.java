/*
 * One attempt to load a placement through one network: the caller fills config, adapter and
 * callback before start, and the adapter reports back to callback with this unit. A unit with no
 * adapter reports NO_FILL synchronously, inside start itself.
 */
package com.ucweb.union.ads.internal.unit;

import android.content.Context;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.internal.adapter.BaseAdapter;
import com.ucweb.union.ads.internal.callback.AdCallback;
import com.ucweb.union.ads.internal.callback.AdInstance;
import com.ucweb.union.ads.internal.request.config.AdConfig;
import com.ucweb.union.base.params.Params;

/** One network's try at a request. */
public class AdUnit implements AdInstance {
    public final Context context;
    /**
     * These public fields are set after construction; start needs callback in place, and getId
     * needs config.
     */
    public AdConfig config;
    public BaseAdapter adapter;
    public AdCallback callback;
    public Params settings;

    public AdUnit(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        // The config's "advertiser" entry, or "" when the entry has none.
        return config.getString("advertiser");
    }

    /** Loads through the adapter; a unit with no adapter fails at once so the next is tried. */
    public void start() {
        if (adapter != null) {
            adapter.load(this);
        } else {
            callback.onAdError(this, AdError.NO_FILL);
        }
    }
}
