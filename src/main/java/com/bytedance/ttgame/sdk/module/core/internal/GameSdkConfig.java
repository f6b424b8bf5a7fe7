/*
 * Keeps the current session state in static fields that every caller in the process shares, read
 * and written through plain getters and setters with no locking. The unique id and the adid are
 * also written through avk under the keys "unique_id_last" and "adid". Their getters fall back to
 * the stored copy when the in-memory field is empty, for example after the process restarts.
 * resetUserInfo clears only part of the state, so the last unique id, adid, server and role fields
 * survive it.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.avk;
import g.main.azx;

import java.util.UUID;

public class GameSdkConfig {
    public static final int DOMESTIC_AID = 1781;
    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;
    public static final String SDK_VERSION = "2.7.0-alpha13";
    public static final String GLOBAL_SDK_VERSION = "2.7.0-alpha13";

    private static String uniqueId = "";
    private static String lastUniqueId;
    private static String accessToken = "";
    private static String adid = "";
    private static long userId;
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String loginWay;
    private static String awemeName;
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";

    /**
     * Only a non-empty id is saved as the last unique id and triggers azx.onUniqueIdChanged. A
     * null or empty id still overwrites the current id, but it returns false and leaves the stored
     * last id as it was.
     */
    public static boolean setUniqueId(String uniqueId){
        if (!TextUtils.isEmpty(uniqueId)){
            GameSdkConfig.uniqueId = uniqueId;

            saveLastUniqueId(uniqueId);

            azx.onUniqueIdChanged();

            return true;
        }

        GameSdkConfig.uniqueId = uniqueId;
        return false;
    }

    public static String getUniqueId(){
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String token){
        accessToken = token;
    }

    /**
     * Writes both the field and the stored copy, so getAdid still returns this value once the
     * static field has been reset with the process.
     */
    public static void setAdid(String adid){
        GameSdkConfig.adid = adid;
        avk.putString("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    /**
     * A null or empty field falls through to the stored "adid" entry, which reads as "" when
     * nothing was ever saved.
     */
    public static String getAdid() {
        if (!StringUtil.isNullOrEmpty(adid)){
            return adid;
        }
        return avk.getString("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Same fallback as getAdid: lastUniqueId is null until saveLastUniqueId runs, so after a fresh
     * start the value comes from storage.
     */
    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(lastUniqueId)){
            return lastUniqueId;
        }

        return avk.getString("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * Reached only through setUniqueId after its non-empty check, so the stored last id is never
     * blanked here.
     */
    private static void saveLastUniqueId(String uniqueId){
        lastUniqueId = uniqueId;

        avk.putString("unique_id_last", uniqueId, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId){
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String way) {
        loginWay = way;
    }

    public static String getAwemeName(){
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime(){
        return userCreateTime;
    }

    public static void setUserCreateTime(String createTime){
        userCreateTime = createTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String version){
        gmPatchVersion = version;
    }

    public static String getGMPatchVersion(){
        return gmPatchVersion;
    }

    private static String loginId = "";
    //  登录 uuid，每次调用 setLoginId 时随机生成
    public static String getLoginId() {
        return loginId;
    }

    /**
     * Each call replaces the id with a new random UUID, so a value cached by a caller before the
     * call no longer matches.
     */
    public static void setLoginId() {
        loginId = UUID.randomUUID().toString();
    }

    private static int uiFlag;
    public static int getUiFlag(){
        return uiFlag;
    }
    public static void setUiFlag(int flag){
        uiFlag = flag;
    }


    /**
     * After this, getUniqueId returns "" while getsUniqueIdLast still returns the last non-empty
     * id; adid, serverID, role fields, awemeName, userCreateTime, gmPatchVersion, uiFlag and
     * loginId keep their values.
     */
    public static void resetUserInfo(){
        uniqueId = "";
        userId = 0 ;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
