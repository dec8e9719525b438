/* The SDK's log: formats its message and logs it. */
package com.dc.angry.utils.log;

import android.util.Log;

public class Agl {
    public static void i(String format, Object... args) {
        Log.i("Agl", String.format(format, args));
    }
}
