package app.media.ui;

import android.view.View;

import com.selviro.medi_status_downloader.activity.HomeActivity;

import config.DebugConfig;

/**
 * a() always hides the banner. c() shows it only while DebugConfig.bannerHidden is false. Both
 * read HomeActivity.adLayout directly.
 */
public final class BannerVisibilityListener implements e0.c_2 {
    @Override
    public final void a(float f) {
        HomeActivity.adLayout.setVisibility(View.GONE);
    }
    @Override
    public final void b(View view) {
    }
    @Override
    public final void c(View view) {
        if (!DebugConfig.bannerHidden) {
            HomeActivity.adLayout.setVisibility(View.VISIBLE);
        }
    }
}
