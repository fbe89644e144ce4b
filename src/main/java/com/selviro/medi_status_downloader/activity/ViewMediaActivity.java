/*
 * Shows one status item full screen. It reads a position, a file path and a whichFrag value
 * ("saved", "images" or "videos") from the launching intent. From the media type, that value and
 * the Android version, it decides which of the image pager, video view and image view are visible
 * and which action cards appear. Videos play in the VideoView with a MediaController, single
 * images are loaded into playButton with Glide, and otherwise the paths in savedItems become
 * MediaItems in a pager opened at the given position. The two image branches attach different card
 * listeners, and back presses may post a delayed refresher task before finishing.
 */
package com.selviro.medi_status_downloader.activity;

import app.ads.BannerHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import handlers.ClickListener;

import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.selviro.medi_status_downloader.R;

import tracking.EventLogger;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

import app.media.ui.MediaViewClickListener;
import app.media.ui.ActivityRefresher;
import app.media.ui.SaverActivity;
import app.media.ui.VideoPreparedListener;

import app.status.MediaPagerAdapter;

import config.DebugConfig;

import model.MediaItem;

public class ViewMediaActivity extends SaverActivity {
    /**
     * Static, so it can be reached without an activity reference; each onCreate reassigns it to
     * the newest screen's container.
     */
    public static ConstraintLayout adContainer;
    public String filePath;

    public ViewPager imagePager, videoPager;
    public VideoView videoView;
    public TextView titleText;
    public FrameLayout mediaFrame;
    public ImageView playButton;
    public CardView shareCard, deleteCard, saveCard, moreCard;
    public EventLogger analytics;
    public String fragmentType;
    /**
     * Filled only in the image-pager branch and cleared again on back.
     */
    public final ArrayList<MediaItem> mediaItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_media);

        // Get Intent Extras
        Intent intent = getIntent();
        // Defaults to 0, the first page, when the extra is absent; it is used only to pick the
        // pager's starting page.
        int position = intent.getIntExtra("position", 0);

        // IDs
        mediaFrame = findViewById(R.id.videoLayout);
        Toolbar toolbar = findViewById(R.id.toolbar2);
        titleText = findViewById(R.id.toolbar_title);
        imagePager = findViewById(R.id.imagePager);
        videoPager = findViewById(R.id.videoPager);
        playButton = findViewById(R.id.playButton);
        videoView = findViewById(R.id.videoView);
        shareCard = findViewById(R.id.shareCard);
        deleteCard = findViewById(R.id.deleteCard);
        saveCard = findViewById(R.id.saveCard);
        moreCard = findViewById(R.id.moreCard);
        adContainer = findViewById(R.id.adContainer);

        // API 29 and below
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            setupImmersiveWindow();
        } else {
            // API 30 and above
            setupWindowInsets();
        }

        analytics = new EventLogger(this);
        analytics.logEvent("media_view_screen");

        if (DebugConfig.mediaBannerEnabled) {
            adContainer.setVisibility(View.VISIBLE);
            if (BannerHelper.sdkInitialized) {
                try {
                    BannerHelper.showBanner(adContainer, findViewById(R.id.viewHolder),
                            ViewMediaActivity.this, DebugConfig.bannerAdUnitId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            adContainer.setVisibility(View.GONE);
        }

        String path = getIntent().getStringExtra("filePath");
        // Above Android 10 the path is kept exactly as given; on either branch, a missing extra
        // leaves filePath null.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (path != null) {
                filePath = path;
            }
        } else {
            // normalise the file path
            if (path != null) {
                filePath = new File(path).toString();
            }
        }

        // Data Retrieval
        fragmentType = getIntent().getStringExtra("whichFrag");
        boolean isVideo = isVideo(filePath);
        // Saved items hide share and show save; items from the other tabs get the reverse.
        shareCard.setVisibility(fragmentType.equals("saved") ? View.GONE : View.VISIBLE);
        saveCard.setVisibility(fragmentType.equals("saved") ? View.VISIBLE : View.GONE);
        titleText.setText(isVideo ? R.string.Status_videos : R.string.Status_images);
        // The image pager is shown only for a non-video from the images tab on versions above
        // Android 10.
        imagePager.setVisibility(!isVideo && fragmentType.equals("images")
                && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ?
                View.VISIBLE : View.GONE);

        videoPager.setVisibility(View.GONE);

        // For example, a video from the saved tab, or anything from the videos tab, shows the
        // VideoView; an image from the saved tab hides it.
        videoView.setVisibility((isVideo && fragmentType.equals("saved"))
                || fragmentType.equals("videos") ?
                View.VISIBLE : View.GONE);

        // playButton is the still-image view here. Above Android 10 it shows only for saved
        // images; on 10 and below it also shows for the images tab, because those versions load
        // single images directly instead of through the pager.
        playButton.setVisibility((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                ?
                !isVideo && fragmentType.equals("saved")
                :
                (!isVideo && fragmentType.equals("saved")) || fragmentType.equals("images")) ?
                View.VISIBLE : View.GONE);

        if (isVideo) {
            // A video from the images tab matches neither case, so no player is set up and only
            // the toolbar navigation gets a listener.
            if (fragmentType.equals("saved") || fragmentType.equals("videos")) {
                MediaController mediaController = new MediaController(this, true);
                mediaController.setAnchorView(videoView);
                mediaController.setMediaPlayer(videoView);
                videoView.setMediaController(mediaController);
                videoView.setVideoURI(Uri.parse(filePath));
                videoView.requestFocus();

                mediaController.setAnchorView(videoView);

                // The prepared listener receives the controller built above.
                videoView.setOnPreparedListener(new VideoPreparedListener(mediaController));
                // Event Handlers
                setupClickListeners();
            }
        } else {
            // Single image from the file path
            if (fragmentType.equals("saved") || (fragmentType.equals("images") &&
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q)) {
                String savedFilePath = filePath;

                // Builds the Glide request by hand from this activity's RequestManager, loading
                // the path as a Drawable into playButton.
                RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
                new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                        .load(savedFilePath).into(playButton);

                setupClickListeners();
            } else {
                mediaItems.clear();
                // Each path in savedItems, inherited from SaverActivity, becomes a MediaItem; the
                // list is cleared first so repeated runs add no duplicates.
                for (String jsonFilePath : (ArrayList<String>) savedItems) {
                    MediaItem item = new MediaItem();
                    item.path = jsonFilePath;
                    mediaItems.add(item);
                }

                // With no paths the pager gets no adapter, but the delete, more and share
                // listeners are still attached below.
                if (!mediaItems.isEmpty()) {
                    ArrayList<MediaItem> list = mediaItems;
                    MediaPagerAdapter adapter = new MediaPagerAdapter();
                    adapter.activity = this;
                    adapter.files = list;
                    // AUTOMATIC lets Glide choose which form of each image to keep in its disk
                    // cache.
                    adapter.options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                    imagePager.setAdapter(adapter);
                    // notify the pager of the new data
                    synchronized (adapter) {
                        DataSetObserver observer = adapter.mViewPagerObserver;
                        if (observer != null) {
                            observer.onChanged();
                        }
                    }
                    adapter.mObservable.notifyChanged();
                    // ViewPager clamps a position past the last page to the last page.
                    imagePager.setCurrentItem(position);
                }

                // This branch uses listener codes 1 to 3 and gives saveCard no listener; the
                // single-item branches use setupClickListeners instead.
                deleteCard.setOnClickListener(new MediaViewClickListener(this, 1));

                moreCard.setOnClickListener(new MediaViewClickListener(this, 2));

                shareCard.setOnClickListener(new MediaViewClickListener(this, 3));

            }
        }

        // Attached in every branch, including the video case that gets no card listeners.
        toolbar.setNavigationOnClickListener(new MediaViewClickListener(this, 0));
    }

    /**
     * Used by the video and single-image branches; share goes to a ClickListener rather than a
     * MediaViewClickListener.
     */
    public final void setupClickListeners() {
        deleteCard.setOnClickListener(new MediaViewClickListener(this, 4));
        moreCard.setOnClickListener(new MediaViewClickListener(this, 5));
        shareCard.setOnClickListener(new ClickListener(this, 8));
        saveCard.setOnClickListener(new MediaViewClickListener(this, 6));
    }

    @Override
    public final void onBackPressed() {
        // Unlike MainActivity, which logs on every back press, this screen logs the event only
        // when the back ad flag is on.
        if (DebugConfig.mediaBackAdEnabled) {
            analytics.logEvent("view_media_screen_back");
            // Posted to the main looper with a 1 ms delay, so the refresher runs after this screen
            // has begun finishing.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new ActivityRefresher(this, 1), 1);
        }
        finish();
        // The list is emptied before super.onBackPressed, so the closing activity no longer holds
        // the pager's items.
        mediaItems.clear();
        super.onBackPressed();
    }
}
