package g.main;

import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;

/**
 * Account state of the SDK.
 */
public final class awb {
    public static final awb INSTANCE = new awb();

    private awb() {
    }

    /** The signed-in user, null while no user is signed in. */
    public ayy getUserInfo() {
        // A user id of 0 means no user is signed in; each call builds a new ayy.
        if (GameSdkConfig.getsUserId() == 0) {
            return null;
        }
        return new ayy(GameSdkConfig.getsUserId(), GameSdkConfig.getLoginWay());
    }
}
