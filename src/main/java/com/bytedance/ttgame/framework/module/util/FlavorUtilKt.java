/*
 * Tells whether this build's flavor is exactly "i18n", with case counting.
 */
package com.bytedance.ttgame.framework.module.util;

import com.bytedance.ttgame.core.BuildConfig;

public final class FlavorUtilKt {
    private FlavorUtilKt() {
    }

    public static boolean isI18nFlavor() {
        return "i18n".equals(BuildConfig.FLAVOR);
    }
}
