/*
 * Static flags that many screens read to decide which ads, banners and features run. Every field
 * is mutable and shared, so a change made by one screen is seen by all others in the process.
 */
package config;

/**
 * The app's process-wide flags and ad unit ids. The switches start off (Java defaults) until the
 * app sets them; app.config.DebugConfig and common.DebugConfig are this class under other names.
 */
public class DebugConfig {
    /** Google's published test ad units, so no live ad is ever requested. */
    public static String DEFAULT_NATIVE_AD_ID = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Starts equal to the default, so a native unit id exists before anything assigns one.
     */
    public static String nativeAdUnitId = DEFAULT_NATIVE_AD_ID;
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String mainAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    /**
     * The preload and hash ids copy the main unit's value at class load; assigning mainAdUnitId
     * later does not change them.
     */
    public static String preloadId = mainAdUnitId;
    public static String HASH_AUTHORITY = mainAdUnitId;
    /** Body of the feedback mail sent after a low rating. */
    public static String feedbackTarget;

    /** True until HomeActivity has handled the first open of this process. */
    public static boolean isFirstAppOpen = true;
    /** The paywall's plan cards: PurchaseClickListener 1 to 4 select a plan only while these are on. */
    public static boolean subscriptionsEnabled = true, lifetimeEnabled = true;

    /**
     * All false until assigned, so ads and optional features stay off unless something turns them
     * on; any one of adsRemoved, adsBlocked or isPremiumUser stops the app-open ad.
     */
    public static boolean enabled, adsDisabled, adsBlocked, adsRemoved, adGuardActive, isPremiumUser,
            consentAvailable, consentObtained, splashShown, onboardingComplete, bannerHidden,
            SUPPORTS_NATIVE_AD, SHOULD_INITIALIZE_HASH_TOOLS, APP_OPEN_ADS_ENABLED,
            LOGGING_BUSINESS_ENABLED, LOGGING_NORMAL_WHATSAPP_ENABLED, preloadEnabled,
            languageNativeAdEnabled, homeNativeAdEnabled, onboardingNativeEnabled, mainAdEnabled,
            mainBannerEnabled, mediaBannerEnabled, mediaBackAdEnabled, statusBackAdEnabled,
            statusBackEnabled, statusToChatEnabled, homeToChatEnabled, showAdOnBack,
            showAdAfterAction, postAfterView, postAfterDownload, viewStatusEnabled,
            businessDownloadEnabled;
}
