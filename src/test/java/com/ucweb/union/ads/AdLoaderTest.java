/*
 * Robolectric tests that drive AdLoader end to end, with settings read from a local file and the
 * stub networks, recording each listener callback as a string in events. Each test starts the SDK
 * first, then requests a placement and pumps the main looper, because adapters and the settings
 * task post their results there. The expected outcomes fix the loader's fallback, its error codes
 * 1000 to 1002, its behaviour on a repeated start and its cancellation.
 */
package com.ucweb.union.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ucweb.union.ads.common.event.AdsEventBus;
import com.ucweb.union.ads.internal.adapter.VungleAdapter;
import com.ucweb.union.ads.internal.callback.AdCallback;
import com.ucweb.union.ads.internal.request.config.AdConfig;
import com.ucweb.union.ads.internal.request.config.AdConfigStore;
import com.ucweb.union.ads.internal.unit.AdUnit;
import com.ucweb.union.base.params.Params;
import com.ucweb.union.base.service.ServiceLocator;
import com.ucweb.union.base.startup.Startup;
import com.ucweb.union.base.startup.StartupConfig;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest implements AdLoadListener {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final AdLoader loader = new AdLoader(context);

    @Before
    public void start() {
        // DefaultEnvironment reads this property when it is created, so the property is set before
        // the SDK starts.
        System.setProperty("union.settings.url", "file:stubs/settings.json");
        AdsInitializer.start(context);
        loader.setListener(this);
    }

    /** Requests the placement as an app does; waits for the first result. */
    private List<String> request(String placementId) throws InterruptedException {
        events.clear();
        loader.requestAd(new AdRequest(new Params().put(101, placementId)));
        // Polls up to 500 times at 10 ms, about 5 s, idling the main looper each round so posted
        // results arrive; background reads need real time to finish.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle delivers anything posted just after the first event, so an unexpected
        // extra event would fail the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return events;
    }

    @Test
    public void startsOnceAndFailsOnASecondStartInDebug() {
        // A second start must keep the services of the first, so the bus is compared by identity.
        Object bus = ServiceLocator.get(AdsEventBus.class);
        AdsInitializer.start(context);
        assertSame(bus, ServiceLocator.get(AdsEventBus.class));
        assertNotNull(ServiceLocator.get(AdConfigStore.class));
        // A started SDK is expected to be ready, with its component queue emptied.
        assertTrue(Startup.instance.ready && Startup.instance.components.isEmpty());
        // With debug on, a repeated start must throw; debug is reset in finally so later tests
        // start normally.
        StartupConfig.setDebug(true);
        try {
            AdsInitializer.start(context);
            fail();
        } catch (AdException e) {
            assertEquals("Duplicate start!", e.getMessage());
        } finally {
            StartupConfig.setDebug(false);
        }
    }

    @Test
    public void fallsBackPastFailingUnitsToOneThatLoads() throws Exception {
        // Expects exactly one loaded event: failures of earlier units must not reach the listener.
        assertEquals(Arrays.asList("loaded"), request("interstitial"));
    }

    @Test
    public void reportsNoFillUnknownPlacementAndError1000WithoutFallback() throws Exception {
        // Each placement must end in exactly one error event with its own code, so a 1000 failure
        // stops without any further event.
        assertEquals(Arrays.asList("error 1001"), request("disabled"));
        assertEquals(Arrays.asList("error 1002"), request("unknown"));
        assertEquals(Arrays.asList("error 1000"), request("offline"));
    }

    @Test
    public void cancelledAdReachesNoListener() throws Exception {
        // The first request runs to completion; only the second one, cancelled before the looper
        // is idled, must report nothing.
        request("direct");
        events.clear();
        loader.requestAd(new AdRequest(new Params().put(101, "direct")));
        // Cancelled before the main looper is idled, so no result posted for this request has been
        // delivered yet.
        loader.cancelCurrent();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
    }

    @Test
    public void relaysTheNetworksEventsToTheAppListener() throws Exception {
        AdUnit unit = new AdUnit(context);
        // A non-empty placement id makes the stub network report a load rather than no fill.
        unit.config = new AdConfig(new JSONObject("{\"placement\": \"v-1\"}"));
        // Routes the unit through the loader's own callback, so adapter events reach this listener
        // as they would reach an app.
        unit.callback = (AdCallback) loader.callback;
        VungleAdapter adapter = new VungleAdapter();
        unit.adapter = adapter;
        unit.start();
        // Delivers the stub's posted onLoaded; the display, click and dismiss calls below are made
        // directly, as a network would make them.
        shadowOf(Looper.getMainLooper()).idle();
        adapter.onDisplayed();
        adapter.onClicked();
        adapter.onDismissed();
        // Each adapter event must map one to one onto an AdLoadListener method, in the same order.
        assertEquals(Arrays.asList("loaded", "showed", "clicked", "closed"), events);
    }

    @Override
    public void onAdLoaded(AdLoader l) {
        events.add("loaded");
    }

    @Override
    public void onAdError(AdLoader l, AdError error) {
        // Records only the code, so assertions compare strings such as "error 1001".
        events.add("error " + error.getCode());
    }

    @Override
    public void onAdShowed(AdLoader l) {
        events.add("showed");
    }

    @Override
    public void onAdClicked(AdLoader l) {
        events.add("clicked");
    }

    @Override
    public void onAdClosed(AdLoader l) {
        events.add("closed");
    }
}
