/*
 * Turns results of AdLoader's queued ad units into loader state changes and AdLoadListener calls.
 * Success stops the queue, failure moves to the next unit until none remain, and show, click and
 * close events are forwarded only when a listener is set.
 */
package com.ucweb.union.ads;

import com.ucweb.union.ads.internal.callback.AdCallback;
import com.ucweb.union.ads.internal.callback.AdInstance;
import com.ucweb.union.base.params.Params;

final class InterstitialListener implements AdCallback {
    private AdLoader loader;

    InterstitialListener(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onAdLoaded(AdInstance adInstance) {
        String id;
        // A null instance is tracked and logged with an empty id.
        if (adInstance != null) {
            id = adInstance.getId();
        } else {
            id = "";
        }
        String placementId = (String) Params.safeGet(loader.settings, 101, "");
        AdUtils.trackResult("interstitial_success", placementId, id, 0);
        AdUtils.log("Interstitial", "[%s][%s]AdLoaded", id, placementId);
        // Clears the queue so no later unit starts after this success; with no listener the
        // current unit's adapter is cancelled.
        loader.clearPending();
        if (loader.listener != null) {
            loader.listener.onAdLoaded(loader);
        } else {
            loader.cancelCurrent();
        }
    }

    @Override
    public final void onAdError(AdInstance adInstance, AdError adError) {
        String id;
        if (adInstance != null) {
            id = adInstance.getId();
        } else {
            id = "";
        }
        String placementId = (String) Params.safeGet(loader.settings, 101, "");
        AdUtils.trackResult("interstitial_fail", placementId, id, adError.getCode());
        AdUtils.log("Interstitial", "[%s][%s]AdError<%d><%s>", id, placementId, adError.getCode(), adError.getMessage());
        // Case order matters: default sits above case 1000 and falls through into it when loadNext
        // returns false, while code 1000 itself reports with no retry. Example: code 3 with a unit
        // left starts that unit; with none left it clears and reports code 3.
        switch (adError.getCode()) {
            default:
                // Try the next queued ad; report the error only when none is left
                if (loader.loadNext()) {
                    break;
                }
            case 1000:
                loader.clearPending();
                if (loader.listener != null) {
                    loader.listener.onAdError(loader, adError);
                }
                break;
        }
    }

    @Override
    public final void onAdShowed(AdInstance adInstance) {
        if (loader.listener != null) {
            loader.listener.onAdShowed(loader);
        }
    }

    @Override
    public final void onAdClicked(AdInstance adInstance) {
        if (loader.listener != null) {
            loader.listener.onAdClicked(loader);
        }
    }

    @Override
    public final void onAdClosed(AdInstance adInstance) {
        if (loader.listener != null) {
            loader.listener.onAdClosed(loader);
        }
    }
}
