package app.media.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.selviro.medi_status_downloader.activity.HomeActivity;

import config.DebugConfig;

/**
 * onDrawerSlide() always hides the banner. onDrawerClosed() shows it only while
 * DebugConfig.bannerHidden is false. Both read HomeActivity.adLayout directly.
 */
public final class BannerVisibilityListener implements DrawerLayout.DrawerListener {
    @Override
    public final void onDrawerSlide(float f) {
        HomeActivity.adLayout.setVisibility(View.GONE);
    }
    @Override
    public final void onDrawerOpened(View view) {
    }
    @Override
    public final void onDrawerClosed(View view) {
        if (!DebugConfig.bannerHidden) {
            HomeActivity.adLayout.setVisibility(View.VISIBLE);
        }
    }
}
