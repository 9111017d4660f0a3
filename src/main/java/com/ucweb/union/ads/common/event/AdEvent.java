/*
 * Immutable reply posted on the ads bus by AdConfigStore, carrying the placement id it answers and
 * the lookup code.
 */
package com.ucweb.union.ads.common.event;

/** The answer to an AdRequestEvent: 1000 when the settings hold the placement, else 1001. */
public class AdEvent {
    public final String placementId;
    public final int code;

    public AdEvent(String placementId, int code) {
        this.placementId = placementId;
        this.code = code;
    }
}
