/*
 * Both values are static and shared, and showLanguageAd is false until something sets it.
 */
package settings;

/**
 * Drawer settings: the page its "page" item opens, and whether opening the language screen from
 * the drawer shows an interstitial.
 */
public final class DebugConfig {
    public static String pageUrl = "https://storykeeper.example/";
    public static boolean showLanguageAd;
}
