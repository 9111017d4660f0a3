/*
 * Mutable map from int keys to values; put returns this so calls can be chained.
 */
package com.ucweb.union.base.params;

import java.util.HashMap;
import java.util.Map;

/** Values under int keys. */
public class Params {
    private final Map<Integer, Object> values = new HashMap<>();

    public Params put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(int key, Object defaultValue) {
        Object value = values.get(key);
        // A key stored with a null value reads as absent, so the default is returned for it.
        return value != null ? value : defaultValue;
    }

    public static Object safeGet(Params params, int key, Object defaultValue) {
        // Lets callers read from a Params reference that may be null.
        return params != null ? params.get(key, defaultValue) : defaultValue;
    }
}
