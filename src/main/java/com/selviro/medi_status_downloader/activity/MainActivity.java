/*
 * Sets up the main status screen: it lays out the window for the running Android version and wires
 * two toolbars and two header buttons to click listeners. Depending on DebugConfig flags, it loads
 * an interstitial and shows a banner. It then binds a ViewPager2 of status pages to a TabLayout by
 * filling in a TabLayoutMediator's fields and registering its callbacks by hand, so the pager must
 * already have its adapter when that block runs. toggleToolbars brings the normal toolbar back
 * when the selection toolbar is showing. A back press logs an event and may post a delayed task
 * before leaving.
 */
package com.selviro.medi_status_downloader.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.BannerHelper;
import app.ads.InterstitialHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selviro.medi_status_downloader.R;

import app.measurement.TabStrategy;
import app.measurement.TaskRunnable;

import tracking.EventLogger;

import java.util.ArrayList;

import app.media.ui.SaverActivity;
import app.media.ui.MainButtonClickListener;
import app.media.ui.MainNavClickListener;
import app.media.ui.SilentClickListener;
import app.media.ui.NoOpListener;

import app.status.StatusPagerAdapter;

import config.DebugConfig;

public class MainActivity extends SaverActivity {
    /**
     * Static, so the banner container can be reached without an activity reference; it is
     * reassigned on each onCreate, so it points at the layout of the most recently created main
     * screen.
     */
    public static ConstraintLayout adContainer;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public Toolbar toolbar;
    /**
     * Shown in place of toolbar while items are being selected; toggleToolbars swaps the two back.
     */
    public Toolbar selectionToolbar;
    public ImageView actionButton;
    public ImageView helpButton, menuButton;
    public EventLogger analytics;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // API 29 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            setupImmersiveWindow();
        } else {
            // API 30 and above
            setupWindowInsets();
        }

        // init
        helpButton = findViewById(R.id.helpButton);
        menuButton = findViewById(R.id.menuButton);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        toolbar = findViewById(R.id.toolbar);
        selectionToolbar = findViewById(R.id.selectionToolbar);
        actionButton = findViewById(R.id.btn_actionButton);
        adContainer = findViewById(R.id.adContainer);
        TextView statusTitle = findViewById(R.id.statusTitle);

        analytics = new EventLogger(this);

        // Only the main toolbar becomes the action bar; the selection toolbar acts only through
        // its own navigation listener.
        setSupportActionBar(toolbar);

        selectionToolbar.setNavigationIcon(R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(new MainNavClickListener(this, 0));
        selectionToolbar.setNavigationOnClickListener(new MainButtonClickListener(this, 0));

        // The interstitial is only requested here, when the flag is on; nothing is loaded when it
        // is off.
        if (DebugConfig.mainAdEnabled) {
            InterstitialHelper.load(this, DebugConfig.mainAdUnitId);
        }

        if (DebugConfig.mainBannerEnabled) {
            adContainer.setVisibility(View.VISIBLE);
            // The container is made visible even when the banner SDK has not finished
            // initialising, and in that case no banner is placed in it during this call.
            if (BannerHelper.sdkInitialized) {
                // A failure while showing the banner is printed and ignored, so the rest of the
                // screen still gets set up.
                try {
                    BannerHelper.showBanner(
                            adContainer, findViewById(R.id.viewHolder),
                            MainActivity.this, DebugConfig.bannerAdUnitId
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }

        actionButton.setOnClickListener(new SilentClickListener());
        // The adapter must be set before the tab binding below, which reads it back from the pager
        // and throws if it is null.
        viewPager.setAdapter(new StatusPagerAdapter(this));

        // attach the tabs to the pager
        TabLayout layout = tabLayout;
        ViewPager2 pager = viewPager;
        new TabStrategy(13);
        // Repeats the mediator's attach checks by hand: a mediator may be attached only once, and
        // only to a pager that already has an adapter.
        TabLayoutMediator mediator = new TabLayoutMediator(0);
        mediator.tabLayout = layout;
        mediator.viewPager = pager;
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.adapter = pager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        // Page changes in the pager move the tab indicator through this callback, which is added
        // straight to the pager's callback list.
        TabLayoutMediator.TabLayoutOnPageChangeCallback pageCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(layout);
        ((ArrayList) pager.mExternalPageChangeCallbacks.mCallbacks).add(pageCallback);
        // Tab taps move the pager in the other direction, so pager and tabs stay in step.
        layout.addOnTabSelectedListener(new TabLayoutMediator.ViewPagerOnTabSelectedListener(pager, 1));
        // Observing the adapter lets the tabs be rebuilt when the page data changes.
        TabLayoutMediator.PagerAdapterObserver adapterObserver = new TabLayoutMediator.PagerAdapterObserver(mediator, 0);
        mediator.adapter.mObservable.registerObserver(adapterObserver);
        // Creates the tabs from the adapter's pages, then snaps the indicator to the pager's
        // current item with a zero offset.
        mediator.populateTabs();
        layout.setScrollPosition(pager.getCurrentItem(), 0.0F, true, true, true);

        // tab and button listeners
        tabLayout.addOnTabSelectedListener(new NoOpListener());
        helpButton.setOnClickListener(new MainButtonClickListener(this, 1));
        menuButton.setOnClickListener(new MainNavClickListener(this, 1));

        Intent intent = getIntent();
        intent.getAction();
        intent.getData();
    }

    @Override
    public final void onBackPressed() {
        // The event is logged on every back press, before any ad task is scheduled.
        analytics.logEvent("status_screen_back");

        if (DebugConfig.statusBackAdEnabled) {
            // Posted to the main looper with a 1 ms delay, so the task runs only after
            // super.onBackPressed below has already started closing this screen.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new TaskRunnable(this, 14), 1);
        }
        super.onBackPressed();
    }

    /**
     * Acts only when the selection toolbar is visible, so calling it while the normal toolbar
     * shows changes nothing.
     */
    public final void toggleToolbars() {
        //switching back to the previous Toolbar
        if (selectionToolbar.getVisibility() == View.VISIBLE) {
            selectionToolbar.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        }
    }
}
