package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.ss.android.common.lib.AppLogNewUtils;

/**
 * Hands the user's identity on to the event log.
 */
public final class azx {
    private azx() {
    }

    /** Called once a new unique id is set: events logged afterwards carry it. */
    public static void onUniqueIdChanged() {
        // Reads the id from GameSdkConfig, so call only after the new id is stored.
        AppLogNewUtils.setUserUniqueId(GameSdkConfig.getUniqueId());
    }
}
