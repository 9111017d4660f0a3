/*
 * Starts a fresh named thread for each task; the threads are never pooled, limited or joined.
 */
package com.ucweb.union.base.component;

/** Runs work off the main thread. */
public final class BackgroundExecutor {
    public static void execute(Runnable task) {
        new Thread(task, "union-background").start();
    }
}
