/*
 * Wraps the Params of one request; the same Params object is stored and returned, so later puts on
 * it show through.
 */
package com.ucweb.union.ads;

import com.ucweb.union.base.params.Params;

/** A request for one placement: its id goes under key 101 of the params. */
public class AdRequest {
    private final Params params;

    public AdRequest(Params params) {
        this.params = params;
    }

    public Params getParams() {
        return params;
    }
}
