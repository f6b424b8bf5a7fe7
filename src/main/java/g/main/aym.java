package g.main;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

/**
 * Screen facts of the device.
 */
public final class aym {
    private aym() {
    }

    /** Status bar height in pixels, 0 when the platform gives none. */
    public static float getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when the resource is missing, hence the check.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Whether the screen has a display cutout. */
    public static boolean isConcaveScreen(Context context) {
        // Display.getCutout exists only from API 29 (Q); older devices always report no cutout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getCutout is null when the display has no cutout.
        return windowManager.getDefaultDisplay().getCutout() != null;
    }
}
