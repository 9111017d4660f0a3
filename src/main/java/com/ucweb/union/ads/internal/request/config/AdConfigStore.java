/*
 * Holds the "placements" object from the last loaded settings and builds AdConfig lists from it on
 * request; it also answers each AdRequestEvent on the bus by posting an AdEvent back. Before any
 * load the object is empty, so every placement is unknown and gets code 1001.
 */
package com.ucweb.union.ads.internal.request.config;

import com.ucweb.union.ads.common.event.AdEvent;
import com.ucweb.union.ads.common.event.AdsEventBus;
import com.ucweb.union.ads.internal.request.AdRequestEvent;
import com.ucweb.union.base.service.ServiceLocator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Each placement's AdConfig list, from the settings' "placements" object. */
public class AdConfigStore {
    /**
     * Volatile because load and the readers may run on different threads; each read sees one whole
     * object, old or new.
     */
    private volatile JSONObject placements = new JSONObject();

    public List<AdConfig> getAds(String pid) {
        JSONArray configs = placements.optJSONArray(pid);
        // Null, not an empty list, marks a placement that is absent from the settings; a present
        // but empty array gives an empty list.
        if (configs == null) {
            return null;
        }
        List<AdConfig> ads = new ArrayList<>();
        for (int i = 0; i < configs.length(); i++) {
            ads.add(new AdConfig(configs.optJSONObject(i)));
        }
        return ads;
    }

    public void load(JSONObject settings) throws JSONException {
        // getJSONObject throws if "placements" is missing or is not an object, and the previous
        // placements then stay in place.
        placements = settings.getJSONObject("placements");
    }

    public void onEvent(AdRequestEvent event) {
        // Only the presence of an array is checked, so a placement whose entries are all disabled
        // still gets 1000.
        int code = placements.optJSONArray(event.placementId) != null ? 1000 : 1001;
        ((AdsEventBus) ServiceLocator.get(AdsEventBus.class)).post(new AdEvent(event.placementId, code));
    }
}
