package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * What the game hands the SDK at start: the application context and its config.
 */
public class SdkCoreData {
    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;
    private SdkConfig config;

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    public void init(Context context, SdkConfig config) {
        // Keeps the application context, so a passed activity is not held; a null context throws
        // here, while config may be null.
        this.appContext = context.getApplicationContext();
        this.config = config;
    }

    public Context getAppContext() {
        return appContext;
    }

    public SdkConfig getConfig() {
        return config;
    }
}
