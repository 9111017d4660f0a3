/*
 * Start-up component that creates the bus and the config store, registers both with ServiceLocator
 * by type, then subscribes the store to the bus. The store looks the bus up through ServiceLocator
 * when it answers, so both must be registered before any AdRequestEvent is posted.
 */
package com.ucweb.union.ads.internal;

import com.ucweb.union.ads.common.event.AdsEventBus;
import com.ucweb.union.ads.internal.request.config.AdConfigStore;
import com.ucweb.union.base.service.ServiceLocator;
import com.ucweb.union.base.startup.Component;

/** Sets up the ad services: the bus, and the config store that answers each request on it. */
public class AdsComponent implements Component {
    @Override
    public void onStart() {
        AdsEventBus bus = new AdsEventBus();
        AdConfigStore store = new AdConfigStore();
        ServiceLocator.register(AdsEventBus.class, bus);
        ServiceLocator.register(AdConfigStore.class, store);
        bus.eventBus.register(store);
    }
}
