/*
 * Drives OnBoarding's three-step flow by variant. Variant 0 moves from the first card to the
 * second, 1 moves from the second to the third, and any other value finishes onboarding and opens
 * HomeActivity. The first two only swap view visibility and move the page dots, so each relies on
 * the views being in the state the previous step left them.
 */
package app.media.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.ads.InterstitialHelper;
import com.selviro.medi_status_downloader.activity.HomeActivity;
import com.selviro.medi_status_downloader.activity.OnBoarding;

import config.DebugConfig;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final int variant;
    public final OnBoarding onBoarding;

    public OnBoardingClickListener(OnBoarding onBoarding, int variant) {
        this.variant = variant;
        this.onBoarding = onBoarding;
    }
    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                OnBoarding onBoarding = this.onBoarding;
                onBoarding.slideNextCard.setVisibility(View.GONE);
                onBoarding.getStartedCard.setVisibility(View.VISIBLE);
                onBoarding.titleText.setVisibility(View.GONE);
                onBoarding.subtitleText.setVisibility(View.VISIBLE);
                onBoarding.illustrationOne.setVisibility(View.GONE);
                onBoarding.illustrationTwo.setVisibility(View.VISIBLE);
                // Variant 0 passes 1 and variant 1 passes 2, one value per step forward.
                onBoarding.updateDots(1);
                return;
            case 1:
                OnBoarding onBoarding2 = this.onBoarding;
                onBoarding2.getStartedCard.setVisibility(View.GONE);
                onBoarding2.slidePrevCard.setVisibility(View.VISIBLE);
                onBoarding2.subtitleText.setVisibility(View.GONE);
                onBoarding2.skipText.setVisibility(View.VISIBLE);
                onBoarding2.illustrationTwo.setVisibility(View.GONE);
                onBoarding2.illustrationThree.setVisibility(View.VISIBLE);
                onBoarding2.updateDots(2);
                return;
            default:
                OnBoarding onBoarding3 = this.onBoarding;
                onBoarding3.analytics.logEvent("onboard_screen_to_home");
                // SaverActivity.onCreate preloads an interstitial only once this flag is true, so
                // screens created after this point preload too.
                DebugConfig.onboardingComplete = true;
                if (DebugConfig.preloadEnabled) {
                    InterstitialHelper.load(onBoarding3, DebugConfig.preloadId);
                }
                // The saved flag persists beyond this process. apply writes it in the background
                // without blocking the click.
                SharedPreferences.Editor edit = onBoarding3.getSharedPreferences("onboard_activity", 0).edit();
                edit.putBoolean("onboard_activity_visible", true);
                edit.apply();
                onBoarding3.startActivity(new Intent(onBoarding3, HomeActivity.class));
                // finish removes onboarding from the back stack, so Back from HomeActivity does
                // not return here.
                onBoarding3.finish();
                return;
        }
    }
}
