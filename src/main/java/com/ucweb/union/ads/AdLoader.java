/*
 * Loads an interstitial ad for one request by trying a queue of ad units in turn. requestAd stores
 * the request's params and, once settings are fetched, registers with the ads event bus and posts
 * a request event. onEventMainThread takes the matching answer, builds one AdUnit per enabled
 * config and starts the first. The shared InterstitialListener callback then calls loadNext after
 * each failure, so units run one at a time until one loads or the queue empties, and results reach
 * the AdLoadListener.
 */
package com.ucweb.union.ads;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ucweb.union.ads.common.event.AdEvent;
import com.ucweb.union.ads.common.event.AdsEventBus;
import com.ucweb.union.ads.internal.adapter.AdColonyAdapter;
import com.ucweb.union.ads.internal.adapter.AdMobAdapter;
import com.ucweb.union.ads.internal.adapter.FacebookAdapter;
import com.ucweb.union.ads.internal.adapter.UnionAdapter;
import com.ucweb.union.ads.internal.adapter.UnityAdapter;
import com.ucweb.union.ads.internal.adapter.VungleAdapter;
import com.ucweb.union.ads.internal.callback.AdCallback;
import com.ucweb.union.ads.internal.callback.BaseAdCallback;
import com.ucweb.union.ads.internal.request.AdRequestEvent;
import com.ucweb.union.ads.internal.request.config.AdConfig;
import com.ucweb.union.ads.internal.request.config.AdConfigStore;
import com.ucweb.union.ads.internal.unit.AdUnit;
import com.ucweb.union.base.component.BackgroundExecutor;
import com.ucweb.union.base.params.Params;
import com.ucweb.union.base.service.ServiceLocator;
import com.ucweb.union.base.util.StringUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class AdLoader implements AdListener {
    private final Context context;
    /**
     * Params of the latest request; the string under key 101 is matched against event placement
     * ids and used in tracking.
     */
    Params settings;
    /**
     * One callback object is shared by every queued unit, so any unit's result comes back to this
     * loader.
     */
    BaseAdCallback callback = new InterstitialListener(this);
    /**
     * Units still to try, in config order; loadNext starts the head.
     */
    private Queue<AdUnit> pendingAds = new LinkedList<>();
    AdLoadListener listener;
    /**
     * Unit most recently started; loadNext leaves it unchanged when the queue is empty, so
     * cancelCurrent still targets the last one started.
     */
    private AdUnit currentAd;

    public AdLoader(Context context) {
        this.context = context;
    }

    /**
     * Starts the next queued unit and returns true, or returns false when none is left;
     * InterstitialListener.onAdError uses this result to decide whether to report failure.
     * Example: with A and B queued and A started, A failing starts B and returns true; B failing
     * then returns false.
     */
    final boolean loadNext() {
        boolean result = !pendingAds.isEmpty();
        if (result) {
            currentAd = pendingAds.poll();
            currentAd.start();
        }
        return result;
    }

    public void clearPending() {
        pendingAds.clear();
    }

    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Synchronized on this loader, so concurrent calls run one at a time. Without fetched settings
     * the work goes to FetchSettingsTask and nothing is posted here.
     */
    public synchronized void requestAd(AdRequest request) {
        this.settings = request.getParams();
        if (!AdUtils.isFlagSet(AdUtils.SETTINGS_FETCHED)) {
            BackgroundExecutor.execute(new FetchSettingsTask(this));
        } else {
            String pid = (String) settings.get(101, null);
            AdsEventBus bus = (AdsEventBus) ServiceLocator.get(AdsEventBus.class);
            // Registering before posting lets the answer event reach onEventMainThread, which
            // unregisters once a placement matches.
            bus.eventBus.register(this);
            bus.post(new AdRequestEvent(pid));
        }
    }

    /**
     * Cancels only the adapter of the last started unit; does nothing if no unit has started or it
     * has no adapter.
     */
    public void cancelCurrent() {
        if (currentAd != null) {
            if (currentAd.adapter != null) {
                currentAd.adapter.cancel();
            }
        }
    }

    /**
     * Events for other placement ids are ignored and leave this loader registered. Code 1000
     * builds and starts the queue, 1001 is reported as error 1002, and other codes only
     * unregister.
     */
    public void onEventMainThread(AdEvent event) {
        // Falls back to an empty string when key 101 has no value.
        final String pid = (String) Params.safeGet(settings, 101, "");
        if (pid.equals(event.placementId)) {
            ((AdsEventBus) ServiceLocator.get(AdsEventBus.class)).eventBus.unregister(this);
            switch (event.code) {
                case 1000:
                    // Drops units left from an earlier answer so the new config list replaces
                    // them.
                    pendingAds.clear();
                    List<AdConfig> configs = ((AdConfigStore) ServiceLocator.get(AdConfigStore.class)).getAds(pid);
                    // A null list ends handling with no listener call.
                    if (configs != null) {
                        for (AdConfig ad : configs) {
                            if (ad.isEnabled()) {
                                AdUnit add = new AdUnit(context);
                                try {
                                    add.config = ad;
                                    if (add.config != null) {
                                        String advertiser = add.config.getString("advertiser");
                                        // An empty advertiser leaves the unit with no adapter, yet
                                        // it is still queued.
                                        if (!StringUtil.isEmpty(advertiser)) {
                                            // Each network's adapter is only created when its SDK is on the classpath
                                            try {
                                                switch (advertiser) {
                                                    case "facebook":
                                                        Class.forName("com.facebook.ads.Ad");
                                                        add.adapter = new FacebookAdapter();
                                                        break;
                                                    case "union":
                                                        add.adapter = new UnionAdapter();
                                                        break;
                                                    case "admob":
                                                        Class.forName("com.google.android.gms.ads.InterstitialAd");
                                                        add.adapter = new AdMobAdapter();
                                                        break;
                                                    case "vungle":
                                                        Class.forName("com.vungle.publisher.FullScreenAdActivity");
                                                        add.adapter = new VungleAdapter();
                                                        break;
                                                    case "adcolony":
                                                        // Below Ice Cream Sandwich no adapter is set and the
                                                        // unit is queued without one.
                                                        if (AdUtils.isApiLevelAtLeast(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
                                                            Class.forName("com.jirbo.adcolony.AdColony");
                                                            add.adapter = new AdColonyAdapter();
                                                        }
                                                        break;
                                                    case "unity":
                                                        Class.forName("com.unity3d.ads.android.UnityAds");
                                                        add.adapter = new UnityAdapter();
                                                        break;
                                                    default:
                                                        AdUtils.checkState(false, "");
                                                        break;
                                                }
                                            } catch (ClassNotFoundException e) {
                                                Log.e("UnionAdsSdk",
                                                        advertiser
                                                        + " dependencies class doesn't found, sdk can't request ad.");
                                                // Caught below, so a missing SDK drops only this
                                                // config and the loop goes on.
                                                throw new AdException(advertiser + " dependencies \"" + e.getLocalizedMessage()
                                                        + "\" class doesn't found.");
                                            }
                                        }
                                    }
                                    add.callback = (AdCallback) callback;
                                    add.settings = settings;
                                    pendingAds.offer(add);
                                } catch (AdException ignored) {
                                }
                            }
                        }
                        // No usable config gives NO_FILL; otherwise the request is tracked and
                        // only the first unit starts, the rest waiting for failures.
                        if (pendingAds.isEmpty()) {
                            if (listener != null) {
                                listener.onAdError(this, AdError.NO_FILL);
                            }
                        } else {
                            AdUtils.track("ad_request", pid, "");
                            loadNext();
                        }
                    }
                    break;
                case 1001:
                    if (listener != null) {
                        listener.onAdError(this, new AdError(1002, "failed to fetch from usetting"));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
