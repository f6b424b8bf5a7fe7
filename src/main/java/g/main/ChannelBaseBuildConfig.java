/*
 * Fixed build constants for the channel base module, a release build of the i18n flavor, plus its
 * module name lists.
 */
package g.main;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ChannelBaseBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.bytedance.ttgame.channel.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.7.0-alpha13";

  /**
   * Comma-separated module names without spaces; MODULES and MODULES_DEFAULT list the same sixteen
   * entries in the same order.
   */
  public static final String MODULES = "voice,share,push,debug_sdk,download,upgrade,im,marketing,screenrecord,webeditor,thanos,mediaupload,rn,gpm_monitor,live,rating";
  public static final String MODULES_DEFAULT = "voice,share,push,debug_sdk,download,upgrade,im,marketing,screenrecord,webeditor,thanos,mediaupload,rn,gpm_monitor,live,rating";

}
