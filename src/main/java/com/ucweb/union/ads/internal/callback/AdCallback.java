/*
 * Per-unit events raised by adapters and units; each passes the AdInstance concerned, and
 * FetchSettingsTask calls onAdError with a null instance.
 */
package com.ucweb.union.ads.internal.callback;

import com.ucweb.union.ads.AdError;

/** What an ad unit reports. */
public interface AdCallback extends BaseAdCallback {
    void onAdLoaded(AdInstance ad);

    void onAdError(AdInstance ad, AdError error);

    void onAdShowed(AdInstance ad);

    void onAdClicked(AdInstance ad);

    void onAdClosed(AdInstance ad);
}
