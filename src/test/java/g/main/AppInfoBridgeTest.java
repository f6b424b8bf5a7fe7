/*
 * Robolectric tests of AppInfoBridge's JS-bridge methods, called directly with an asa built from
 * an activity opened by a link and a page URL. setUp puts a fresh SdkConfig into SdkCoreData and
 * resets the user, so each test controls the channel, app id and signed-in user it checks.
 * getAppInfo is checked for privilege by page host, for the channel's order of precedence (link,
 * channel_data, channel, a fixed fallback) and for user fields; sendLogV3, experiment registration
 * and lookup, and trackHeader are checked through their results and the AppLog tag.
 */
package g.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.bytedance.ttgame.core.BuildConfig;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.ss.android.common.lib.AppLogNewUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppInfoBridgeTest {
    /**
     * Same host as BuildConfig.SERVER_URL, which avz.SDK_SERVER accepts as privileged.
     */
    private static final String SDK_PAGE = BuildConfig.SERVER_URL + "page/index.html";

    private final AppInfoBridge bridge = new AppInfoBridge();
    /**
     * Kept so a test can set channel_data after init and see getAppInfo read the change.
     */
    private SdkConfig config;

    @Before
    public void setUp() {
        config = new SdkConfig();
        config.appId = "2293";
        config.channel = "google_play";
        config.setChannelOp("op_intl");
        SdkCoreData.getInstance().init(RuntimeEnvironment.getApplication(), config);
        GameSdkConfig.resetUserInfo();
    }

    /**
     * The link becomes the activity's intent data, so getAppInfo can read its channel query
     * parameter.
     */
    private static Activity openedBy(String link) {
        return Robolectric.buildActivity(Activity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                .setup().get();
    }

    /**
     * Calls getAppInfo from the privileged page, asserts success code 1 and gives back the data
     * object.
     */
    private JSONObject appInfo(String link) throws Exception {
        JSONObject result = bridge.getAppInfo(new asa(openedBy(link), SDK_PAGE)).toJSON();
        assertEquals(1, result.getInt("code"));
        return result.getJSONObject("data");
    }

    @Test
    public void getAppInfo_fromSdkPage_givesAppDeviceAndUserInfo() throws Exception {
        GameSdkConfig.setUniqueId("player-1");
        GameSdkConfig.setAccessToken("token-1");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setLoginWay("guest");
        Application app = RuntimeEnvironment.getApplication();
        // Sets the package's version name through Robolectric's shadow, so version_name has a
        // known value.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.1";

        JSONObject data = appInfo("mygame://open?channel=spring_event");

        // The link's channel wins over config.channel "google_play".
        assertEquals("spring_event", data.getString("channel"));
        assertEquals("2293", data.getString("aid"));
        // aid comes from appId and channel_op from getChannelOp.
        assertEquals("op_intl", data.getString("channel_op"));
        // open_id is the unique id, and userid_b and user_type are the user id and login way.
        assertEquals("player-1", data.getString("open_id"));
        assertEquals("token-1", data.getString("access_token"));
        assertEquals(42L, data.getLong("userid_b"));
        assertEquals("guest", data.getString("user_type"));
        assertEquals(GameSdkConfig.GLOBAL_SDK_VERSION, data.getString("gsdk_version"));
        assertEquals(Build.VERSION.RELEASE, data.getString("os_version"));
        assertEquals("3.1", data.getString("version_name"));
        // iid and install_id carry the same value.
        assertEquals(data.getString("install_id"), data.getString("iid"));
        // A positive height means the platform's status bar resource was found; aym gives 0
        // without it.
        assertTrue(data.getInt("status_bar_height") > 0);
        // aym.isConcaveScreen is false below Android Q or when the default display has no cutout.
        assertFalse(data.getBoolean("is_concave_screen"));
    }

    @Test
    public void getAppInfo_fromOtherPage_givesNoPrivilege() throws Exception {
        Activity activity = openedBy("mygame://open");
        // Each URL must be refused; a null URL fails avz's empty check before any parsing.
        for (String url : new String[] {"https://other-host.example/index.html",
                "https://sdk-server.example.other-host.example/", null}) {
            JSONObject result = bridge.getAppInfo(new asa(activity, url)).toJSON();
            // The URL is the assertion message, naming the case that failed.
            assertEquals(url, -1, result.getInt("code"));
            assertEquals("noPrivilege", result.getString("msg"));
            // A refused call still carries a data object, empty, since ary replaces null data.
            assertEquals(0, result.getJSONObject("data").length());
        }
    }

    @Test
    public void getAppInfo_withoutLinkChannel_fallsBackOnConfig() throws Exception {
        // With no channel in the link, config.channel is used.
        assertEquals("google_play", appInfo("mygame://open").getString("channel"));

        // Once set, channel_data wins over config.channel; a link query without channel doesn't
        // count.
        config.channel_data = "channel_data_value";
        assertEquals("channel_data_value", appInfo("mygame://open?from=push").getString("channel"));

        // With a null config the channel becomes "bsdk", and aid and channel_op are left out.
        SdkCoreData.getInstance().init(RuntimeEnvironment.getApplication(), null);
        JSONObject data = appInfo("mygame://open");
        assertEquals("bsdk", data.getString("channel"));
        assertFalse(data.has("aid"));
        assertFalse(data.has("channel_op"));
    }

    @Test
    public void getAppInfo_withoutSignedInUser_leavesOutUserFields() throws Exception {
        JSONObject data = appInfo("mygame://open");
        // With user id 0, awb reports no signed-in user, so both keys are left out.
        assertFalse(data.has("userid_b"));
        assertFalse(data.has("user_type"));
    }

    @Test
    public void sendLogV3_recordsTheEvent() throws Exception {
        JSONObject params = new JSONObject().put("event", "page_open").put("params", "{\"from\":\"banner\"}");

        JSONObject result = bridge.sendLogV3(new asa(openedBy("mygame://open"), SDK_PAGE), params).toJSON();

        // The bridge call itself succeeds; the event's own status is data.code, 1 once logged.
        assertEquals(1, result.getJSONObject("data").getInt("code"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AppLogNewUtils.TAG);
        assertEquals(1, logs.size());
        // AppLogNewUtils.onEventV3 writes at INFO with the event name and its params text.
        assertEquals(Log.INFO, logs.get(0).type);
        assertTrue(logs.get(0).msg.contains("event=page_open params={\"from\":\"banner\"}"));
    }

    @Test
    public void sendLogV3_withoutActivity_recordsNothing() throws Exception {
        JSONObject params = new JSONObject().put("event", "page_open").put("params", "{\"from\":\"banner\"}");

        // With no activity, sendLogV3 answers inner code 0 and logs nothing.
        JSONObject result = bridge.sendLogV3(new asa(null, SDK_PAGE), params).toJSON();

        assertEquals(0, result.getJSONObject("data").getInt("code"));
        assertTrue(ShadowLog.getLogsForTag(AppLogNewUtils.TAG).isEmpty());
    }

    @Test
    public void experiments_giveTheRegisteredDefault() throws Exception {
        assertEquals(1, bridge.registerExperiments("shop_layout", "web", "grid or list", "grid").toJSON().getInt("code"));
        // The default here is the number 3, not text.
        bridge.registerExperiments("bonus_count", "web", "not a text default", 3);

        assertEquals("grid", bridge.getExperimentValue("shop_layout", "true").toJSON().getJSONObject("data").getString("result"));
        // The non-text default reads back as an empty result.
        assertEquals("", bridge.getExperimentValue("bonus_count", "true").toJSON().getJSONObject("data").getString("result"));
        // An unregistered key gives data with no result key at all.
        assertFalse(bridge.getExperimentValue("never_registered", "true").toJSON().getJSONObject("data").has("result"));
    }

    @Test
    public void trackHeader_givesTheSecureHeaders() throws Exception {
        JSONObject result = bridge.trackHeader().toJSON();

        assertEquals(1, result.getInt("code"));
        // The headers come as JSON text inside data.data and must be parsed again.
        JSONObject headers = new JSONObject(result.getJSONObject("data").getString("data"));
        // x-device-id must equal bqx's saved device id, which stays the same across calls.
        assertEquals(bqx.getDeviceId(), headers.getString("x-device-id"));
    }
}
