/*
 * Stand-in for the event-log SDK's device registration. The real ids are issued by its device
 * registration server, which can't be had here: this one makes each id once per install and keeps
 * it in the app's preferences, so later calls give the same value.
 */
package g.main;

import android.content.Context;

import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import java.util.UUID;

public final class bqx {
    private bqx() {
    }

    public static String getDeviceId() {
        return idFor("device_id");
    }

    public static String getInstallId() {
        return idFor("install_id");
    }

    private static synchronized String idFor(String key) {
        Context context = SdkCoreData.getInstance().getAppContext();
        String id = avk.getString(key, context, "");
        if (id.isEmpty()) {
            // A random positive number.
            id = String.valueOf(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
            avk.putString(key, id, context);
        }
        return id;
    }
}
