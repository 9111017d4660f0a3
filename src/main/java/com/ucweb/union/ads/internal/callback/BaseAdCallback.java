/*
 * Empty marker interface extended by AdCallback; it declares no methods.
 */
package com.ucweb.union.ads.internal.callback;

public interface BaseAdCallback {
}
