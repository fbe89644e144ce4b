/*
 * Shows the chat screen, with window setup chosen by API level. It binds the toolbar, the two text
 * inputs, the send button and the banner container by id, then logs a screen event. It wires the
 * toolbar navigation to ToggleClickListener code 4 and the send button to ClickListener code 6. A
 * banner ad is shown only when the AdSettings flags allow it. On back press it logs, may post a
 * ChatRunnable, and then finishes.
 */
package com.selviro.medi_status_downloader.activity;

import app.ads.BannerHelper;
import clicks.ClickListener;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.media.ui.ChatRunnable;
import app.media.ui.SaverActivity;

import com.selviro.medi_status_downloader.R;

import logging.EventLogger;

import navigation.ToggleClickListener;

import settings.AdSettings;

public class ChatActivity extends SaverActivity {
    public Toolbar toolbar;
    public EditText messageInput;
    public EditText nameInput;
    public Button sendButton;
    public ConstraintLayout bannerContainer;

    public EventLogger analytics;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_layout);

        // API 29 and below use the immersive setup; newer versions handle window insets instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            setupImmersiveWindow();
        } else {
            setupWindowInsets();
        }

        toolbar = findViewById(R.id.toolbar_chat);
        messageInput = findViewById(R.id.input_chat_message);
        nameInput = findViewById(R.id.input_chat_name);
        sendButton = findViewById(R.id.button_chat_send);
        bannerContainer = findViewById(R.id.banner_chat_ad);

        analytics = new EventLogger(this);
        analytics.log("chat_screen");

        toolbar.setNavigationOnClickListener(new ToggleClickListener(this, 4));

        // The container is made visible whenever the flag is set. If the banner SDK is not
        // initialized it stays visible but empty.
        if (AdSettings.showChatBanner) {
            bannerContainer.setVisibility(View.VISIBLE);
            if (BannerHelper.sdkInitialized) {
                try {
                    BannerHelper.showBanner(bannerContainer, findViewById(R.id.frame_chat_banner_ad), this, AdSettings.bannerUnitId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        sendButton.setOnClickListener(new ClickListener(this, 6));
    }

    @Override
    public final void onBackPressed() {
        analytics.log("chat_back");
        if (AdSettings.showBackAd) {
            // The 1 ms delay puts the runnable on the main queue, so it runs only after finish()
            // and super.onBackPressed() have returned.
            new Handler(Looper.getMainLooper()).postDelayed(new ChatRunnable(this, 1), 1L);
        }
        finish();
        super.onBackPressed();
    }
}
