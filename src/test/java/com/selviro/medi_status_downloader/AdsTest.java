/*
 * Exercises the app's ad and analytics paths inside a Robolectric application and checks them only
 * through log output and static flags. Advancing the main looper lets posted ad callbacks run, and
 * the helpers then count analytics log lines or look for a text. Because the ad classes keep their
 * state in static fields, the same reset runs before and after every test. The first test launches
 * the home screen and taps through to chat. The second drives the chat banner and the interstitial
 * manager's loaded flag by hand.
 */
package com.selviro.medi_status_downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ads.BannerHelper;
import app.ads.InterstitialHelper;
import com.selviro.medi_status_downloader.activity.ChatActivity;
import com.selviro.medi_status_downloader.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.ads.AppLifecycleObserver;
import app.ads.unity.InterstitialAdManager;
import config.DebugConfig;
import settings.AdSettings;

/** Ads and analytics as the app drives them: every ad stand-in answers no fill. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static void idle() {
        // Advances the main looper's clock by 200 ms and runs every task that becomes due, so ad
        // load and failure callbacks posted with short delays have fired before the asserts; a
        // callback delayed longer than that would still be pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** How often the Firebase stand-in logged the event. */
    private static long events(String name) {
        // ShadowLog keeps every line logged during the test, so counts accumulate from test start.
        // Requiring the ": " + name suffix keeps names apart, e.g. a line ending ":
        // x_home_to_chat" does not count for "home_to_chat".
        return ShadowLog.getLogs().stream()
                .filter(l -> "FirebaseAnalytics".equals(l.tag) && l.msg.endsWith(": " + name)).count();
    }

    private static boolean logged(String text) {
        // Matches a substring under any tag, unlike events, which also pins the tag.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /** Ad state is static and an earlier test's app-open load may still be in flight. */
    @Before
    @After
    public void reset() {
        // The chained assignment sets all three debug flags to false in one statement.
        DebugConfig.SHOULD_INITIALIZE_HASH_TOOLS = DebugConfig.homeToChatEnabled = DebugConfig.isPremiumUser = false;
        AdSettings.showChatBanner = BannerHelper.sdkInitialized = BannerHelper.loadAttempted = InterstitialHelper.requested = false;
        InterstitialHelper.interstitialAd = null;
        AppLifecycleObserver.isLoadingAd = InterstitialAdManager.adLoaded = false;
        // Drops the activity an earlier test handed to the interstitial manager, so no test can
        // show an ad on an activity that is already gone.
        InterstitialAdManager.activity = null;
    }

    @Test
    public void startAppOpenAndATransitionWithTheInterstitialFlagOn() {
        StatusApp app = (StatusApp) RuntimeEnvironment.getApplication();
        // The observer must already exist when the application is created, before any activity
        // starts, or the ON_START it should receive would be missed.
        assertNotNull(app.lifecycleObserver);
        DebugConfig.SHOULD_INITIALIZE_HASH_TOOLS = true;
        DebugConfig.homeToChatEnabled = true;
        // setup() runs create, start and resume, which produces the ON_START that the observer's
        // app-open load reacts to.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // Unity started with InterstitialAdManager; ON_START reached the observer, whose app-open load failed.
        assertTrue(logged("Unity Ads initialization complete"));
        assertEquals(1, events("app_open_ad_failed_to_load"));
        assertFalse(AppLifecycleObserver.isLoadingAd);
        assertNull(app.lifecycleObserver.appOpenAd);
        // InterstitialHelper.load's request failed: the cached ad is cleared and the failure logged.
        assertEquals(1, events("interstitial_ad_failed_to_load"));
        assertNull(InterstitialHelper.interstitialAd);
        assertFalse(InterstitialHelper.requested);

        // Drops any activity started during setup, so the next started activity read below can
        // only come from the click.
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.btn_chat).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, events("home_to_chat"));
    }

    @Test
    public void bannerLoadsOnceAndUnityFollowsAdLoaded() {
        AdSettings.showChatBanner = true;
        BannerHelper.sdkInitialized = true;
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        idle();
        assertEquals(1, events("banner_ad_failed_to_load"));
        // A second global layout pass must not request another banner; the failure count staying
        // at 1 shows the load was attempted only once.
        chat.findViewById(R.id.frame_chat_banner_ad).getViewTreeObserver().dispatchOnGlobalLayout();
        idle();
        assertEquals(1, events("banner_ad_failed_to_load"));

        InterstitialAdManager.activity = chat;
        // With adLoaded still false this call only logs "Cannot show ad - Ad is not loaded";
        // setting the flag afterwards makes the following loadAd skip its request, so no load
        // failure is counted.
        InterstitialAdManager.showAd();
        InterstitialAdManager.adLoaded = true;
        InterstitialAdManager.loadAd();
        idle();
        assertTrue(logged("Cannot show ad - Ad is not loaded"));
        assertEquals(0, events("unity_interstitial_ad_failed_to_load"));
        // The stand-in finds nothing to show: the flag drops, so the next load goes out (and fails).
        InterstitialAdManager.showAd();
        idle();
        assertEquals(1, events("unity_interstitial_ad_failed_to_show"));
        assertFalse(InterstitialAdManager.adLoaded);
        // adLoaded was cleared by the failed show, so this load goes out and its failure is the
        // first one counted.
        InterstitialAdManager.loadAd();
        idle();
        assertEquals(1, events("unity_interstitial_ad_failed_to_load"));
    }
}
