/*
 * Holds fixed build settings as compile-time constants, which Java inlines into any code reading
 * them.
 */
package g.main;

/**
 * Build configuration constants.
 */
public final class btz {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "game_sdk.packers.rocket_sdk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "i18n";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.7.0-alpha13";
    /**
     * Aliases VERSION_NAME, so both names always hold the same string.
     */
    public static final String VERSION = VERSION_NAME;
}
