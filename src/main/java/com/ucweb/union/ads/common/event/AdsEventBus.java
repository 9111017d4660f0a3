/*
 * Wraps its own greenrobot EventBus, not EventBus.getDefault(), so SDK events never mix with the
 * app's.
 */
package com.ucweb.union.ads.common.event;

import de.greenrobot.event.EventBus;

/** The SDK's own event bus. */
public class AdsEventBus {
    public final EventBus eventBus = new EventBus();

    public void post(Object event) {
        eventBus.post(event);
    }
}
