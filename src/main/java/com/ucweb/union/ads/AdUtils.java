/*
 * Static helpers shared across the SDK: a process-wide bit set of state flags, a precondition
 * check that throws AdException, event logging, a blocking read of a URL's whole body, and posting
 * work to the main looper.
 */
package com.ucweb.union.ads;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

/** SDK state flags, checks and logging. The stats server is not part of it: tracking is logged. */
public final class AdUtils {
    public static final int SETTINGS_FETCHED = 1;
    /**
     * Bits are OR'ed in by setFlag; volatile so isFlagSet sees them from any thread, while setFlag
     * is synchronized because |= is a read-modify-write.
     */
    private static volatile int flags;

    public static boolean isFlagSet(int flag) {
        return (flags & flag) != 0;
    }

    static synchronized void setFlag(int flag) {
        flags |= flag;
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new AdException(message);
        }
    }

    public static boolean isApiLevelAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public static void track(String event, String placementId, String id) {
        log("Track", "%s[%s][%s]", event, placementId, id);
    }

    public static void trackResult(String event, String placementId, String id, int code) {
        log("Track", "%s[%s][%s]<%d>", event, placementId, id, code);
    }

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    /** The whole body at url (http, https or file). */
    public static String read(String url) throws IOException {
        // Blocks the calling thread until the whole body is read; a missing file or an HTTP 404
        // surfaces as FileNotFoundException, which UnionAdapter relies on.
        try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns everything at
            // once; an empty body has no token and gives "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    public static void runOnMain(Runnable task) {
        // Always queues the task, even when called on the main thread, so it runs only after the
        // current message has finished.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
