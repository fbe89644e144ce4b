/*
 * Walks the first-run chain Splash_Activity → LanguageActivity → OnBoarding → HomeActivity,
 * handing each started intent to the helper that builds the next screen. The screens coordinate
 * through two SharedPreferences files: "language" holds the chosen code under getLang, and
 * "onboard_activity" holds the onboard_activity_visible flag. That flag decides whether splash,
 * back and skip lead to onboarding or straight home. Static DebugConfig and SaverActivity flags
 * and the default Locale are shared across tests, so reset restores them after each one.
 */
package com.selviro.medi_status_downloader.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.ui.SaverActivity;
import config.DebugConfig;

@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * Application context, used to read the preferences the activities write and to resolve
     * strings and colors.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is created, before any language choice runs, so reset can
     * restore it.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void reset() {
        SaverActivity.selectionMode = false;
        DebugConfig.splashShown = DebugConfig.adsBlocked = DebugConfig.consentAvailable = false;
        DebugConfig.consentObtained = DebugConfig.onboardingComplete = false;
        DebugConfig.languageNativeAdEnabled = DebugConfig.onboardingNativeEnabled = false;
        Locale.setDefault(locale);
    }

    /** Waits (bounded) for the activity's own timers to start the next screen; the permission request is passed over. */
    private static Intent next(Activity activity) throws InterruptedException {
        // Polls for up to 10 seconds of real time, sleeping 50 ms between passes. Each pass idles
        // the main looper so due callbacks run. Intents without a component, such as the
        // permission request, are skipped. If no component intent appears in time it returns null,
        // and the caller then fails on it.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) return intent;
        }
        return null;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Checks that the intent names the expected screen before building it, so a wrong hop
        // fails here with a clear mismatch.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the received intent gives the new activity the extras the previous screen
        // put in it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int dotColor(OnBoarding onBoarding, int i) {
        // The dots are TextViews whose text color marks the page: in the test the current slide is
        // white and the others grey.
        return onBoarding.dots[i].getCurrentTextColor();
    }

    @Test
    public void firstRunGoesFromSplashThroughLanguageAndOnboardingToHome() throws Exception {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        LanguageActivity language = start(LanguageActivity.class, next(splash));
        assertTrue(splash.isFinishing());
        assertEquals(View.VISIBLE, splash.splashAnimation.getVisibility());
        assertEquals(app.getString(com.selviro.medi_status_downloader.R.string.ServerFloatLoading),
                splash.statusText.getText().toString());

        RecyclerView list = language.languageList;
        // Both counts are 29: the adapter holds 29 languages and all 29 rows are laid out as
        // children, so getChildAt can reach any of them.
        assertEquals(29, list.getAdapter().getItemCount());
        assertEquals(29, list.getChildCount());
        TextView deutsch = list.getChildAt(9).findViewById(com.selviro.medi_status_downloader.R.id.textView);
        assertEquals("Deutsch", deutsch.getText().toString());
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(com.selviro.medi_status_downloader.R.id.textView)).getText().toString());
        // Clicking row 9 (Deutsch) stores "de" under getLang and finishes the language screen.
        list.getChildAt(9).performClick();
        assertEquals("de", app.getSharedPreferences("language", 0).getString("getLang", null));
        assertTrue(language.isFinishing());

        OnBoarding onBoarding = start(OnBoarding.class, shadowOf(language).getNextStartedActivity());
        // OnBoarding starts with German as the first locale of its configuration, so the stored
        // choice is applied to the next screen.
        assertEquals("de", onBoarding.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(3, onBoarding.dotsContainer.getChildCount());
        int white = app.getColor(com.selviro.medi_status_downloader.R.color.white);
        int grey = app.getColor(com.selviro.medi_status_downloader.R.color.grey);
        assertEquals(white, dotColor(onBoarding, 0));
        assertEquals(grey, dotColor(onBoarding, 1));
        // The first slide's timer brings up the next card.
        for (long end = System.currentTimeMillis() + 10000; onBoarding.slideNextCard.getVisibility() != View.VISIBLE
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            // Idles the looper in each pass until the card appears, for at most 10 seconds of real
            // time.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each click moves one slide on, and the white dot moves with it. slideNextCard goes to
        // slide 2, where getStartedCard shows. getStartedCard goes to slide 3, where slidePrevCard
        // shows.
        assertTrue(onBoarding.slideNextCard.performClick());
        assertEquals(View.VISIBLE, onBoarding.getStartedCard.getVisibility());
        assertEquals(white, dotColor(onBoarding, 1));
        assertEquals(grey, dotColor(onBoarding, 0));
        assertTrue(onBoarding.getStartedCard.performClick());
        assertEquals(View.VISIBLE, onBoarding.slidePrevCard.getVisibility());
        assertEquals(white, dotColor(onBoarding, 2));
        assertEquals(grey, dotColor(onBoarding, 1));
        // Reaching the last slide starts nothing; only the slidePrevCard click on that slide opens
        // HomeActivity.
        assertNull(shadowOf(onBoarding).getNextStartedActivity());
        assertTrue(onBoarding.slidePrevCard.performClick());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
        // Finishing onboarding stores the flag that later sends splash, back and skip straight
        // home.
        assertTrue(app.getSharedPreferences("onboard_activity", 0).getBoolean("onboard_activity_visible", false));
    }

    @Test
    public void splashOpensHomeOnceOnboardingIsDone() throws Exception {
        // The flag is written with commit before splash is built, so splash reads it as already
        // done.
        app.getSharedPreferences("onboard_activity", 0).edit().putBoolean("onboard_activity_visible", true).commit();
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void languageSkipAndBackFollowTheFirstRunFlag() {
        LanguageActivity first = start(LanguageActivity.class, new Intent(app, LanguageActivity.class));
        // Without the flag, back does nothing and the language screen stays open.
        first.onBackPressed();
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());
        first.skipButton.performClick();
        assertEquals(OnBoarding.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        // Skip stores no language: getLang stays absent, so the default "" comes back.
        assertEquals("", app.getSharedPreferences("language", 0).getString("getLang", ""));

        app.getSharedPreferences("onboard_activity", 0).edit().putBoolean("onboard_activity_visible", true).commit();
        // With the flag set, back, skip and picking a language all lead to HomeActivity. A fresh
        // screen is built for each because each action may finish the one before.
        LanguageActivity later = start(LanguageActivity.class, new Intent(app, LanguageActivity.class));
        later.onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        later = start(LanguageActivity.class, new Intent(app, LanguageActivity.class));
        later.skipButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        later = start(LanguageActivity.class, new Intent(app, LanguageActivity.class));
        // Row 28 is the last row; choosing it stores "vi".
        later.languageList.getChildAt(28).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertEquals("vi", app.getSharedPreferences("language", 0).getString("getLang", null));
    }
}
