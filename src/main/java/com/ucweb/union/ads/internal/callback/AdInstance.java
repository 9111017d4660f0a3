/*
 * An ad reported through AdCallback, identified by the string getId returns.
 */
package com.ucweb.union.ads.internal.callback;

public interface AdInstance {
    String getId();
}
