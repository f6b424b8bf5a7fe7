package g.main;

import org.json.JSONObject;

/**
 * Shorthands for bridge results.
 */
public final class awl {
    private awl() {
    }

    public static ary aX(JSONObject data) {
        return ary.aRn.o(data, "success");
    }

    public static ary ja(String msg) {
        return ary.aRn.e(msg, null);
    }

    public static ary jc(String msg) {
        return new ary(ary.CODE_NO_PRIVILEGE, msg, null);
    }
}
