/*
 * Serves synchronous bridge calls, each named in its aqd annotation. One set reads app and device
 * information. Others send events to AppLogNewUtils.onEventV3, register and read experiments
 * through IABTestService, and return headers from ISecureService. Each handler fills a JSONObject
 * and wraps it with the awl or ary.Companion helpers. getAppInfo checks the caller's privilege on
 * the module and then calls fillAppInfo. That method merges locale, device, channel, session
 * values from GameSdkConfig and SdkCoreData, user info and screen metrics into one object. The
 * no-argument constructor binds the bridge to avz.SDK_SERVER.
 */
package g.main;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.applog.AppLogContext;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.bytedance.ttgame.module.abtest.api.IABTestService;
import com.bytedance.ttgame.module.secure.api.ISecureService;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.ss.android.common.lib.AppLogNewUtils;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInfoBridge extends awe {
    private static final String TAG = AppInfoBridge.class.getSimpleName();

    protected AppInfoBridge(@NotNull avx module) {
        super(module);
    }

    public AppInfoBridge() {
        this(avz.SDK_SERVER);
    }

    @aqd(
            value = "getAppInfo",
            callType = "SYNC",
            privilege = "public"
    )
    @NotNull
    public ary getAppInfo(@aqc asa context) {
        // A caller without privilege gets awl.noPrivilege and no data is collected. An exception
        // thrown while filling gives an error result, not a partly filled object.
        if (!module.hasPrivilege(context)) {
            return awl.noPrivilege("noPrivilege");
        } else {
            JSONObject data = new JSONObject();

            try {
                boolean hasPrivilege = module.hasPrivilege(context);
                this.fillAppInfo(context, data, hasPrivilege, context.getActivity());
                return awl.success(data);
            } catch (Exception e) {
                e.printStackTrace();
                return awl.error("get app info error");
            }
        }
    }

    @aqd(
            value = "sendLogV3",
            callType = "SYNC"
    )
    public ary sendLogV3(@aqc asa context, @aqe("__all_params__") JSONObject params) {
        JSONObject data = new JSONObject();

        try {
            // The result carries code 1 when an activity was present and 0 when it was null. An
            // exception while building the result returns an error that holds whatever was put so
            // far.
            boolean sendRet = sendEventV3(context.getActivity(), params);
            if (sendRet) {
                data.put("code", 1);
            } else {
                data.put("code", 0);
            }
        } catch (Exception e) {
            return ary.Companion.error("error", data);
        }

        return ary.Companion.success(data, "success");
    }

    @aqd(
            value = "registerExperiments",
            callType = "SYNC"
    )
    public ary registerExperiments(@aqe("key") String key, @aqe("owner") String owner,
                                   @aqe("desc") String desc, @aqe("defaultValue") Object defaultValue) {
        // Only a String default is kept, so a number or boolean default registers as "". The
        // service takes key, desc, owner, value, which is not the order of this method's
        // parameters.
        String value = "";
        if (defaultValue instanceof String ){
            value = (String) defaultValue;
        }

        ServiceManager.get().getService(IABTestService.class).registerExperiment(
                key, desc, owner, value
        );

        JSONObject data = new JSONObject();
        return awl.success(data);
    }

    @aqd(
            value = "getExperimentValue",
            callType = "SYNC"
    )
    public ary getExperimentValue(@aqe("key") String key, @aqe("exposure") String exposure) {
        String value = ServiceManager.get().getService(IABTestService.class).getExperimentValue(key);

        JSONObject data = new JSONObject();
        // A JSONException here is only printed, so the caller still gets a success result with an
        // empty data object.
        try {
            data.put("result", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return awl.success(data);
    }

    @aqd(
            value = "trackHeader",
            callType = "SYNC"
    )
    public ary trackHeader() {
        String secureHeaders = ServiceManager.get().getService(ISecureService.class).getSecureHeaders();

        JSONObject data = new JSONObject();
        // As in getExperimentValue, a failed put still returns success, in this case without the
        // "data" key.
        try {
            data.put("data", secureHeaders);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return awl.success(data);
    }

    /**
     * The first try block is best-effort: any exception inside it is swallowed. Because of that,
     * os_version, the locale fields, device_type or channel may be missing, while the fields after
     * the block are still written. Exceptions after the block reach getAppInfo, which turns them
     * into an error.
     */
    protected void fillAppInfo(asa context, JSONObject data, boolean hasPrivilege, Context activityContext)
            throws Exception {
        try {
            String os_version = Build.VERSION.RELEASE;
            // Keeps at most ten characters, for example "12.0.0-beta-build" becomes "12.0.0-bet".
            if (os_version != null && os_version.length() > 10) {
                os_version = os_version.substring(0, 10);
            }
            data.put("os_version", os_version);
            // Joins language and country with a dash, for example "en" and "US" give "en-US";
            // app_region holds just the country part.
            data.put("sdk_language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());
            data.put("app_region", Locale.getDefault().getCountry());
            data.put("device_type", Build.MODEL);
            if (context != null && context.getActivity() != null) {
                // A non-empty channel from AppLogContext wins. Without one, the value is "bsdk"
                // when no SDK config is loaded, else channel_data, or channel when channel_data is
                // null. Nothing is added when there is no activity.
                String channelByPangoLink = AppLogContext.getInstance().getPangoLinkChannel(context.getActivity());
                if (TextUtils.isEmpty(channelByPangoLink)) {
                    if (SdkCoreData.getInstance().getConfig() == null) {
                        channelByPangoLink = "bsdk";
                    } else {
                        channelByPangoLink = SdkCoreData.getInstance().getConfig().channel_data == null ?
                                SdkCoreData.getInstance().getConfig().channel : SdkCoreData.getInstance().getConfig().channel_data;
                    }
                }

                data.put("channel", channelByPangoLink);
            }
        } catch (Exception ignore) {
        }

        data.put("platform", "0");
        // install_id and iid both carry bqx.getInstallId(). open_id and openudid both carry the
        // current unique id, which is "" after resetUserInfo.
        data.put("install_id", bqx.getInstallId());
        // The current time in milliseconds as a string, so two calls within the same millisecond
        // share a req_id.
        data.put("req_id", String.valueOf(System.currentTimeMillis()));
        data.put("open_id", GameSdkConfig.getUniqueId());
        data.put("openudid", GameSdkConfig.getUniqueId());
        data.put("version_name", ban.getVersionName(SdkCoreData.getInstance().getAppContext()));
        data.put("language", Locale.getDefault().getLanguage());
        data.put("device_id", bqx.getDeviceId());
        data.put("iid", bqx.getInstallId());
        data.put("device_platform", "android");
        data.put("access_token", GameSdkConfig.getAccessToken());
        if (FlavorUtilKt.isI18nFlavor()) {
            data.put("gsdk_version", GameSdkConfig.GLOBAL_SDK_VERSION);
        } else {
            data.put("gsdk_version", GameSdkConfig.SDK_VERSION);
        }

        // channel_op and aid are left out entirely while the SDK config is not loaded.
        if (SdkCoreData.getInstance().getConfig() != null) {
            data.put("channel_op", SdkCoreData.getInstance().getConfig().getChannelOp());
        }

        if (SdkCoreData.getInstance().getConfig() != null) {
            data.put("aid", SdkCoreData.getInstance().getConfig().appId);
        }

        // userid_b and user_type are present only when awb returns user info.
        ayy userInfo = awb.INSTANCE.getUserInfo();
        if(userInfo != null) {
            data.put("userid_b", userInfo.getUserId());
            data.put("user_type", userInfo.getUserType());
        }

        // The cast to int drops any fractional part of the status bar height.
        data.put("status_bar_height", (int) aym.getStatusBarHeight(activityContext));
        data.put("is_concave_screen", aym.isConcaveScreen(activityContext));
    }

    /**
     * Returns false only for a null activity. It returns true even when params is empty and
     * nothing is logged, or when parsing params fails and the exception is printed.
     */
    private boolean sendEventV3(Context activity, JSONObject paramsJson) {
        if (activity == null) {
            return false;
        } else {
            // optString gives "" for a missing key, so a missing event name is sent as "". The
            // params value must be a JSON object encoded as a string.
            String event = paramsJson.optString("event");
            String params = paramsJson.optString("params");
            if (!TextUtils.isEmpty(params)) {
                try {
                    AppLogNewUtils.onEventV3(event, new JSONObject(params));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }
}
