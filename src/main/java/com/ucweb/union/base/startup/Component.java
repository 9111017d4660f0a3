/*
 * Single-method contract for something run once when the SDK starts.
 */
package com.ucweb.union.base.startup;

/** A part of the SDK that is set up once at start. */
public interface Component {
    void onStart();
}
