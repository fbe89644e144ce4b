/*
 * Static state shared by billing and the paywall; the prices stay null until billing's product
 * details arrive.
 */
package settings;

import android.view.View;

/**
 * The paywall's prices (set from billing's product details) and plan texts, the premium state,
 * and the banner and back-ad switches (off until set, as the app's other switches).
 */
public final class AdSettings {
    /**
     * Null until set; CountDownTask type 20 writes lifetimePrice before it shows it.
     */
    public static String weeklyPrice, monthlyPrice, yearlyPrice, lifetimePrice;
    public static String planTitle = "Go Premium", benefitOne = "No ads", benefitTwo = "Save every status",
            benefitThree = "Cancel anytime";
    public static boolean isPremium, showAds, showBanner, showChatBanner, showBackAd;
    /**
     * Copied from the config's banner id at class load; later changes to that id are not seen
     * here.
     */
    public static String bannerUnitId = config.DebugConfig.bannerAdUnitId;

    /** The view with this id in root's tree, or null. */
    public static View findChildViewById(View root, int id) {
        return root.findViewById(id);
    }
}
