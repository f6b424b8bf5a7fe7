/*
 * Robolectric tests of GameSdkConfig's user state: setUniqueId keeps, saves and passes the id on
 * to the event log and refuses empty input, adid is saved in preferences, resetUserInfo clears the
 * user, and setLoginId makes fresh ids. Each test starts from the app context, an empty SdkConfig
 * and a reset user.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ss.android.common.lib.AppLogNewUtils;

import g.main.avk;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // SdkCoreData gets the application context before any GameSdkConfig call runs.
        SdkCoreData.getInstance().init(context, new SdkConfig());
        // Each test then starts with no signed-in user and empty id and token.
        GameSdkConfig.resetUserInfo();
    }

    @Test
    public void setUniqueId_keepsSavesAndHandsOnTheId() throws Exception {
        assertTrue(GameSdkConfig.setUniqueId("player-7"));

        assertEquals("player-7", GameSdkConfig.getUniqueId());
        // The id is also saved under the preference key "unique_id_last" and read back here
        // through avk.
        assertEquals("player-7", avk.getString("unique_id_last", context, ""));
        assertEquals("player-7", GameSdkConfig.getsUniqueIdLast());
        // Logging an event after setUniqueId shows the id reached AppLogNewUtils: the first AppLog
        // entry ends with it.
        AppLogNewUtils.onEventV3("login_success", new JSONObject());
        assertTrue(ShadowLog.getLogsForTag(AppLogNewUtils.TAG).get(0).msg.endsWith("user_unique_id=player-7"));
    }

    @Test
    public void setUniqueId_empty_answersFalse() {
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertFalse(GameSdkConfig.setUniqueId(null));
        // Nothing was written under the AppLog tag during the refused calls.
        assertTrue(ShadowLog.getLogsForTag(AppLogNewUtils.TAG).isEmpty());
    }

    @Test
    public void setAdid_isSavedInPreferences() {
        GameSdkConfig.setAdid("adid-9");

        assertEquals("adid-9", avk.getString("adid", context, ""));
        assertEquals("adid-9", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfo_clearsTheSignedInUser() {
        GameSdkConfig.setUniqueId("player-7");
        GameSdkConfig.setsUserId(7L);
        GameSdkConfig.setAccessToken("token-7");
        GameSdkConfig.setLoginWay("guest");
        GameSdkConfig.setsIsVerify(true);

        GameSdkConfig.resetUserInfo();

        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        // The login way goes back to null, while the unique id and token become empty strings.
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
    }

    @Test
    public void setLoginId_makesANewIdEachCall() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();
        // Two calls in a row must give different ids.
        assertNotEquals(first, GameSdkConfig.getLoginId());
    }
}
