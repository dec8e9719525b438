/* Runs work on the main thread. */
package com.dc.angry.utils.common;

import android.os.Handler;
import android.os.Looper;

public class UIHandler {
    /**
     * Tied to the main looper, so runnables posted from any thread run on the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelay(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
