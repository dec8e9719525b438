/* Values the SDK keeps across runs, in the app's shared preferences. */
package com.dc.angry.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.dc.angry.base.SdkStarter;

public class PreferManager {
    private static SharedPreferences preferences() {
        return SdkStarter.getApplication().getSharedPreferences("dc_prefer", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value = preferences().getAll().get(key);
        // A missing key gives the default; the cast is unchecked, so a wrong T fails only where
        // the caller uses the value.
        return value == null ? defaultValue : (T) value;
    }

    public static void set(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        // Only Booleans keep their type: set("k", 3) stores "3", which get gives back as a String.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
