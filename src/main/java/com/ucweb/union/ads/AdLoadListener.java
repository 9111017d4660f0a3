/*
 * Callbacks the app receives for one AdLoader, each passing back the loader it concerns.
 */
package com.ucweb.union.ads;

/** The app's listener for one AdLoader. */
public interface AdLoadListener {
    void onAdLoaded(AdLoader loader);

    void onAdError(AdLoader loader, AdError error);

    void onAdShowed(AdLoader loader);

    void onAdClicked(AdLoader loader);

    void onAdClosed(AdLoader loader);
}
