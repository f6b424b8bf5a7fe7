package g.main;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.ttgame.core.BuildConfig;

/**
 * The SDK's privilege checks.
 */
public final class avz {
    /** A page has privilege when it is served from the SDK's own server. */
    public static final avx SDK_SERVER = context -> {
        if (context == null || TextUtils.isEmpty(context.getUrl())) {
            return false;
        }
        String host = Uri.parse(context.getUrl()).getHost();
        // Exact host match ignoring case; scheme, port and path don't count, and a host merely
        // containing the server's fails.
        return host != null && host.equalsIgnoreCase(Uri.parse(BuildConfig.SERVER_URL).getHost());
    };

    private avz() {
    }
}
