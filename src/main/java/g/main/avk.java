/*
 * Reads and writes string values in one private SharedPreferences file for the SDK, looked up by
 * its fixed name through whichever context the caller passes.
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's values in the app's SharedPreferences, all in one file.
 */
public final class avk {
    private static final String PREFS_NAME = "gsdk_config";

    private avk() {
    }

    public static void putString(String key, String value, Context context) {
        // apply writes to disk in the background, but getString sees the new value at once.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(String key, Context context, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
