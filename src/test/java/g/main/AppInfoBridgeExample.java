package g.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.ttgame.core.BuildConfig;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the host's part. As the game it hands the SDK its context and config and signs
 * a user in; as the page's JS bridge it calls AppInfoBridge and prints what the page would get.
 * Run it with {@code mvn -B test -Dtest=AppInfoBridgeExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInfoBridgeExample {
    @Test
    public void run() throws JSONException {
        // The game: its app, with its version, and the event log shown on the console.
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package info has no version name unless one is set; getAppInfo reports it
        // as version_name.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.4.2";
        // Sends android.util.Log output, including AppLogNewUtils events, to the console.
        ShadowLog.stream = System.out;
        SdkConfig config = new SdkConfig();
        config.appId = "2293";
        config.channel = "google_play";
        config.setChannelOp("gsdk_intl");
        SdkCoreData.getInstance().init(app, config);
        // A nonzero user id, set next, is what makes awb report a signed-in user.
        GameSdkConfig.setUniqueId("player-7f3a");
        GameSdkConfig.setsUserId(1001L);
        GameSdkConfig.setAccessToken("token-5c21");
        GameSdkConfig.setLoginWay("guest");

        // The page's JS bridge, in an activity opened by a link that carries a channel.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("mygame://open?channel=spring_event"));
        Activity activity = Robolectric.buildActivity(Activity.class, link).setup().get();
        // Same host as BuildConfig.SERVER_URL, so avz.SDK_SERVER grants privilege.
        asa sdkPage = new asa(activity, BuildConfig.SERVER_URL + "activity/index.html");
        AppInfoBridge bridge = new AppInfoBridge();

        print("getAppInfo", bridge.getAppInfo(sdkPage));
        // params is JSON text, not a nested object, and is logged as that text.
        JSONObject event = new JSONObject().put("event", "page_open").put("params", "{\"from\":\"banner\"}");
        print("sendLogV3", bridge.sendLogV3(sdkPage, event));
        print("registerExperiments", bridge.registerExperiments("shop_layout", "web", "shop grid or list", "grid"));
        print("getExperimentValue", bridge.getExperimentValue("shop_layout", "true"));
        print("trackHeader", bridge.trackHeader());
        // A different host: the answer has code -1, msg "noPrivilege" and empty data.
        print("getAppInfo from another host",
                bridge.getAppInfo(new asa(activity, "https://other-host.example/index.html")));
    }

    private static void print(String call, ary result) throws JSONException {
        System.out.println(call + ": " + result.toJSON());
    }
}
