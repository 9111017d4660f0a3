/*
 * Immutable code-and-message pair handed to listeners when a load fails; NO_FILL is the one shared
 * instance for code 1001.
 */
package com.ucweb.union.ads;

/** Codes: 1000 network error (no fallback), 1001 no fill, 1002 no settings for the placement. */
public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "no fill");

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
