/*
 * Reads and writes the app's settings and saved lists in one SharedPreferences file.
 */
package com.daldatro.memo;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    /**
     * The file name: changing it makes every stored value, such as the Agreement flag and
     * nightMode, read back as its default.
     */
    private static final String NAME = "memo";

    private static SharedPreferences sp(Context context) {
        // The framework returns the same instance for the same name within a process, so looking
        // it up on every call is cheap.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** A key that was never written reads as an empty string. */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read in the same process already sees the value. It reports no failure.
        sp(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        // Throws ClassCastException if the key was stored with a different type.
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }
}
