/*
 * Null-safe emptiness check: both null and "" count as empty.
 */
package com.ucweb.union.base.util;

public final class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
