/*
 * Global debug switch; volatile so a change made on one thread is seen by all others.
 */
package com.ucweb.union.base.startup;

public final class StartupConfig {
    private static volatile boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    /** In debug mode a second start fails instead of doing nothing. */
    public static void setDebug(boolean debug) {
        StartupConfig.debug = debug;
    }
}
