/*
 * Builds bridge results: success with the message "success", failure with code 0, or no privilege
 * with code -1; the last two carry an empty data object.
 */
package g.main;

import org.json.JSONObject;

/**
 * Shorthands for bridge results.
 */
public final class awl {
    private awl() {
    }

    public static ary success(JSONObject data) {
        return ary.Companion.success(data, "success");
    }

    public static ary error(String msg) {
        return ary.Companion.error(msg, null);
    }

    public static ary noPrivilege(String msg) {
        return new ary(ary.CODE_NO_PRIVILEGE, msg, null);
    }
}
