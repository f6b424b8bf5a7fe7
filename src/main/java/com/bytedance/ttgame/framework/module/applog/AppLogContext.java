package com.bytedance.ttgame.framework.module.applog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

/**
 * Event-log context of the app.
 */
public class AppLogContext {
    private static final AppLogContext INSTANCE = new AppLogContext();

    public static AppLogContext getInstance() {
        return INSTANCE;
    }

    /** The channel carried by the link that opened the activity, empty when there is none. */
    public String getPangoLinkChannel(Context context) {
        if (context instanceof Activity && ((Activity) context).getIntent() != null) {
            Uri link = ((Activity) context).getIntent().getData();
            if (link != null && link.isHierarchical()) {
                String channel = link.getQueryParameter("channel");
                // getQueryParameter throws on an opaque URI such as mailto:x, so only hierarchical
                // links are read; a link without channel gives empty, never null.
                return channel == null ? "" : channel;
            }
        }
        return "";
    }
}
