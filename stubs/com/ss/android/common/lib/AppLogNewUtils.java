/*
 * Stand-in for the event-log SDK, which can't be had here. It records each event with its params
 * and the user's unique id, written to android.util.Log under the tag "AppLog".
 */
package com.ss.android.common.lib;

import android.util.Log;

import org.json.JSONObject;

public final class AppLogNewUtils {
    public static final String TAG = "AppLog";

    private static volatile String userUniqueId;

    private AppLogNewUtils() {
    }

    public static void setUserUniqueId(String uniqueId) {
        userUniqueId = uniqueId;
    }

    public static void onEventV3(String event, JSONObject params) {
        Log.i(TAG, "event=" + event + " params=" + params + " user_unique_id=" + userUniqueId);
    }
}
