/*
 * Reads the property once, when the instance is created; settingsUrl is null if the property is
 * unset.
 */
package com.ucweb.union.impl.env;

/** Where the placement settings are fetched from: the union.settings.url system property at start. */
public class DefaultEnvironment {
    public final String settingsUrl = System.getProperty("union.settings.url");
}
