package clicks;

import android.content.Intent;
import android.view.View;

import com.selviro.medi_status_downloader.activity.HomeActivity;
import com.selviro.medi_status_downloader.activity.LanguageActivity;
import com.selviro.medi_status_downloader.activity.OnBoarding;

/**
 * Variant 5 is home's language button: it opens the language screen and closes home, which the
 * language screen opens again after a choice. Variant 6 is onboarding's retry button: it loads the
 * native ad again.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final int variant;
    public final Object owner;

    public ToggleClickListener(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 5:
                HomeActivity homeActivity = (HomeActivity) this.owner;
                homeActivity.startActivity(new Intent(homeActivity, LanguageActivity.class));
                homeActivity.finish();
                return;
            default:
                ((OnBoarding) this.owner).loadNativeAd();
                return;
        }
    }
}
