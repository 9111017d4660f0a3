/*
 * Unchecked exception thrown by AdUtils.checkState when a required state does not hold.
 */
package com.ucweb.union.ads;

public class AdException extends RuntimeException {
    public AdException(String message) {
        super(message);
    }
}
