/*
 * Runnable that reads the settings JSON, loads it into the registered AdConfigStore and then
 * repeats the loader's request with loader.settings. Both a read failure and bad JSON, including a
 * missing "placements" object, take the error path before the flag is touched.
 */
package com.ucweb.union.ads;

import com.ucweb.union.ads.internal.callback.AdCallback;
import com.ucweb.union.ads.internal.request.config.AdConfigStore;
import com.ucweb.union.base.service.ServiceLocator;
import com.ucweb.union.base.startup.Startup;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Fetches the placement settings from the environment's address, sets SETTINGS_FETCHED and
 * requests again. A failed fetch leaves the flag unset and ends in error 1002 on the main thread.
 */
final class FetchSettingsTask implements Runnable {
    private final AdLoader loader;

    FetchSettingsTask(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        try {
            String settings = AdUtils.read(Startup.instance.environment.settingsUrl);
            ((AdConfigStore) ServiceLocator.get(AdConfigStore.class)).load(new JSONObject(settings));
        } catch (IOException | JSONException e) {
            // Reported through the loader's callback with a null ad, and posted to the main thread
            // because run may execute on any thread.
            AdUtils.runOnMain(() -> ((AdCallback) loader.callback).onAdError(null,
                    new AdError(1002, "failed to fetch settings: " + e)));
            return;
        }
        // Set only after the store holds the new placements, so the flag is never seen set while
        // the store still has its empty start object.
        AdUtils.setFlag(AdUtils.SETTINGS_FETCHED);
        // This repeat runs on the thread that ran this task, not on the main thread.
        loader.requestAd(new AdRequest(loader.settings));
    }
}
