/*
 * Bus event that AdConfigStore answers with an AdEvent for the same placement id.
 */
package com.ucweb.union.ads.internal.request;

public class AdRequestEvent {
    public final String placementId;

    public AdRequestEvent(String placementId) {
        this.placementId = placementId;
    }
}
