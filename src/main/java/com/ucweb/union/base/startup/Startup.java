/*
 * Holds the SDK's start state in the static instance: the environment, the components waiting to
 * start, and a ready flag. start only records the context, and isStarted is true once that context
 * is non-null. These methods never run the queued components or set ready; that is left to their
 * callers.
 */
package com.ucweb.union.base.startup;

import android.content.Context;

import com.ucweb.union.impl.env.DefaultEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The SDK's one start: its environment, and the components still to start. */
public class Startup {
    public static Startup instance;

    public final List<Component> components = new ArrayList<>();
    public boolean ready;
    public DefaultEnvironment environment;
    private Context context;

    public boolean isStarted() {
        // A null context passed to start leaves the SDK counting as not started.
        return context != null;
    }

    public Startup setEnvironment(DefaultEnvironment environment) {
        this.environment = environment;
        return this;
    }

    public void add(Component component) {
        components.add(component);
    }

    public Startup start(Context context) {
        this.context = context;
        return this;
    }
}
