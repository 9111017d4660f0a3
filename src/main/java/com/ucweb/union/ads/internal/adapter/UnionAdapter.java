/*
 * Adapter that treats a successful read of the config's url as a loaded ad: the body is read on a
 * background thread and thrown away, and only success or the kind of IOException matters. The
 * result is then posted to the main thread, where onLoaded or fail apply BaseAdapter's cancel
 * check.
 */
package com.ucweb.union.ads.internal.adapter;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdUtils;
import com.ucweb.union.ads.internal.unit.AdUnit;
import com.ucweb.union.base.component.BackgroundExecutor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The union network's own ads, fetched from the union ad server at the config's "url". An ad
 * that isn't there is NO_FILL; a server that can't be reached is error 1000.
 */
public class UnionAdapter extends BaseAdapter {
    @Override
    public void load(AdUnit unit) {
        // Set here directly because no NetworkAd is involved; without it every result would be
        // dropped as if cancelled.
        this.unit = unit;
        String url = unit.config.getString("url");
        BackgroundExecutor.execute(() -> {
            AdError error = null;
            try {
                AdUtils.read(url);
            } catch (FileNotFoundException e) {
                error = AdError.NO_FILL;
            } catch (IOException e) {
                error = new AdError(1000, "union server unreachable: " + e);
            }
            // Copied into an effectively final local because error is reassigned above and the
            // lambda cannot capture it.
            AdError result = error;
            AdUtils.runOnMain(() -> {
                if (result == null) {
                    onLoaded();
                } else {
                    fail(result);
                }
            });
        });
    }
}
