/*
 * Read-only view of one network's JSON entry; a missing key gives a default instead of throwing.
 */
package com.ucweb.union.ads.internal.request.config;

import org.json.JSONObject;

/** One ad network's entry in a placement's settings. */
public class AdConfig {
    private final JSONObject json;

    public AdConfig(JSONObject json) {
        this.json = json;
    }

    public boolean isEnabled() {
        // An entry without "enabled" counts as enabled.
        return json.optBoolean("enabled", true);
    }

    public String getString(String key) {
        return json.optString(key);
    }
}
