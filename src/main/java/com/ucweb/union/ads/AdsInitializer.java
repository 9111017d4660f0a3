/*
 * Starts the ads SDK once by registering an AdsComponent with the shared Startup and running each
 * component's onStart.
 */
package com.ucweb.union.ads;

import android.content.Context;

import com.ucweb.union.ads.internal.AdsComponent;
import com.ucweb.union.base.startup.Component;
import com.ucweb.union.base.startup.Startup;
import com.ucweb.union.base.startup.StartupConfig;
import com.ucweb.union.impl.env.DefaultEnvironment;

public final class AdsInitializer {
    public static void start(Context context) {
        final Component[] instances = new Component[]{
                new AdsComponent()
        };
        // Startup.instance is created on the first call.
        if (Startup.instance == null) {
            Startup.instance = new Startup();
        }
        Startup startup = Startup.instance;
        Startup instance;
        // A repeat call outside debug mode does nothing; in debug mode it reaches the
        // duplicate-start check instead.
        if (startup.isStarted() && !StartupConfig.isDebug()) {
            instance = null;
        } else {
            AdUtils.checkState(!startup.isStarted(), "Duplicate start!");
            Startup builder = startup.setEnvironment(new DefaultEnvironment());
            for (Component component : instances) {
                builder.add(component);
            }
            instance = builder.start(context);
        }
        // Components get onStart before ready is set, and the list is cleared afterwards.
        if (instance != null) {
            for (Component component : instance.components) {
                component.onStart();
            }
            instance.ready = true;
            instance.components.clear();
        }
    }
}
