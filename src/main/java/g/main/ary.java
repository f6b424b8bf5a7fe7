package g.main;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result of one bridge call: a code, a message and a data object.
 */
public class ary {
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_FAILURE = 0;
    /**
     * These reach the page as they are: 1 success, 0 failure, -1 no privilege.
     */
    public static final int CODE_NO_PRIVILEGE = -1;

    public static final a Companion = new a();

    private final int code;
    private final String msg;
    private final JSONObject data;

    public ary(int code, String msg, JSONObject data) {
        this.code = code;
        this.msg = msg;
        // A null data becomes an empty object, so the JSON always carries a data object.
        this.data = data == null ? new JSONObject() : data;
    }

    /** The JSON that the bridge hands back to the page. */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("code", code);
        // A null msg leaves the key out, as JSONObject.put with null removes it.
        json.put("msg", msg);
        json.put("data", data);
        return json;
    }

    public static final class a {
        /**
         * data comes first here but second in error.
         */
        public ary success(JSONObject data, String msg) {
            return new ary(CODE_SUCCESS, msg, data);
        }

        public ary error(String msg, JSONObject data) {
            return new ary(CODE_FAILURE, msg, data);
        }
    }
}
