package com.ucweb.union.ads;

/** An ad that reports to an AdLoadListener. */
public interface AdListener {
}
