package g.main;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Package info of the app.
 */
public final class ban {
    private ban() {
    }

    /** The app's version name, empty when it can't be read. */
    public static String getVersionName(Context context) {
        try {
            // versionName itself may be null when the manifest sets none; only a missing package
            // gives empty.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
