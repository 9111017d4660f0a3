/*
 * Base for network adapters: load remembers the unit and starts the network's ad with this adapter
 * as its listener, and every network callback is forwarded to unit.callback with the unit as the
 * ad. cancel clears the unit, after which every callback, including a late load result, is dropped
 * silently. onFailed maps any network failure to code 1001 while keeping the network's message.
 */
package com.ucweb.union.ads.internal.adapter;

import adnetwork.NetworkAd;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.internal.unit.AdUnit;

/** Common type of the adapters: passes its network's events to the unit's callback until cancel(). */
public abstract class BaseAdapter implements NetworkAd.Listener {
    /**
     * Null before load and after cancel; the null check in each callback depends on this.
     */
    AdUnit unit;

    public abstract void load(AdUnit unit);

    /** Loads the network's ad for the placement id in the unit's config. */
    void load(AdUnit unit, NetworkAd ad) {
        this.unit = unit;
        // A config without "placement" gives an empty id, because optString returns "" for a
        // missing key.
        ad.load(unit.context, unit.config.getString("placement"), this);
    }

    public void cancel() {
        unit = null;
    }

    /**
     * Package-private so subclasses such as UnionAdapter report their own errors behind the same
     * cancel check.
     */
    void fail(AdError error) {
        if (unit != null) {
            unit.callback.onAdError(unit, error);
        }
    }

    @Override
    public void onLoaded() {
        if (unit != null) {
            unit.callback.onAdLoaded(unit);
        }
    }

    @Override
    public void onFailed(String error) {
        fail(new AdError(AdError.NO_FILL.getCode(), error));
    }

    @Override
    public void onDisplayed() {
        if (unit != null) {
            unit.callback.onAdShowed(unit);
        }
    }

    @Override
    public void onClicked() {
        if (unit != null) {
            unit.callback.onAdClicked(unit);
        }
    }

    @Override
    public void onDismissed() {
        if (unit != null) {
            unit.callback.onAdClosed(unit);
        }
    }
}
