/*
 * Runs the home screen. It binds the cards, drawer and ad views, registers a connectivity
 * receiver, and connects the screen to Play Core in three ways: an app-update info request, an
 * install-state listener on the shared update manager, and an in-app review request whose
 * controller is kept in a static field for launchReviewFlow. The install-state listener is removed
 * in onStop and added again in onResume, and the receiver registered in onCreate is removed in
 * onDestroy. The two WhatsApp entry points store the chosen mode under switch_button_value before
 * starting MainActivity, and onCreate reads that value back into businessMode. Back presses open a
 * rating dialog instead of leaving the screen.
 */
package com.selviro.medi_status_downloader.activity;

import app.ads.InterstitialHelper;
import com.selviro.medi_status_downloader.R;
import reviewclient.ReviewController;

import review.ReviewDataImpl;
import review.ReviewManagerImpl;
import review.ReviewRequestCall;
import review.ReviewResultReceiver;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.As;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import component.UpdateComponent;

import java.util.HashMap;
import java.util.Locale;

import com.google.android.play.core.tasks.TaskExecutors;
import callbacks.NavSelectionHandler;
import common.TaskCompletion;
import com.google.android.play.core.tasks.Task;

import app.media.ui.SaverActivity;
import app.media.ui.ExitDialogClickListener;
import app.media.ui.HomeActivityHolder;
import app.media.ui.HomeActivityRunnable;
import app.media.ui.RatingChangeListener;
import app.media.ui.HomeDialogDismissListener;
import app.media.ui.BannerVisibilityListener;
import app.media.ui.HomeButtonClickListener;
import app.media.ui.IntentSenderResultListener;

import app.ads.NativeAdPresenter;

import config.DebugConfig;

import clicks.ToggleClickListener;

import animators.AnimationUpdateListener;

import analytics.EventLogger;

import appupdate.ListenerRegistry;
import com.google.android.play.core.appupdate.AppUpdateManager;
import appupdate.UpdateComponentHolder;

import appupdateprovider.ManagerProvider;

import appcontext.ContextModule;

import playlog.PlayCoreLogger;

import playservice.ServiceBinder;
import playservice.ServiceRequest;

import reviewerror.ReviewErrorCodes;

import com.google.android.play.core.tasks.Tasks;

import com.google.android.gms.common.api.ApiException;

import callbacks.TaskCompleteListener;

import androidx.core.app.ActivityCompat.Api23Impl;
import androidx.core.app.ActivityCompat.Api31Impl;
import androidx.core.app.ActivityCompat.Api32Impl;

public class HomeActivity extends SaverActivity {

    /**
     * Static, so every instance shares it with the static launchReviewFlow, which does nothing
     * while this is null.
     */
    public static ReviewInfo reviewInfo;
    /**
     * Replaced with a new controller on each onCreate; launchReviewFlow reads its handler to build
     * the result receiver.
     */
    public static ReviewController reviewManager;

    public final String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.storykeeper";
    public final String developerUrl = "https://play.google.com/store/apps/dev?id=0000000000000000000";
    public final String privacyPolicyUrl = "https://storykeeper.example/privacypolicy/";
    public final String termsUrl = "https://storykeeper.example/terms/";
    public static final home.HomeCompanion companion = new home.HomeCompanion();
    /**
     * playStoreUrl is declared above this field, so its value is set when this text is built; the
     * link sits between a leading newline and two trailing ones.
     */
    public final String shareText = "\n" +
            "Story Keeper, Save Images and Videos from Whatsapp Status\n\n" +
            playStoreUrl +
            "\n\n";
    /**
     * A single instance is kept so the same object can be added to the update manager's registry
     * in onCreate and onResume and removed in onStop.
     */
    public final HomeActivityHolder installStateListener = new HomeActivityHolder(this);

    /**
     * Registered for connectivity-change broadcasts in onCreate and unregistered in onDestroy; the
     * two calls must stay paired, since unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    public As connectivityReceiver;
    public CardView premiumCard, whatsappCard, whatsappBusinessCard;
    public EventLogger analyticsLogger;
    /**
     * Chooses the screen that onRequestPermissionsResult opens after a grant: true leads to
     * openWhatsapp, false to openBusinessWhatsapp.
     */
    public boolean whatsappSelected;
    /**
     * The ad views are static, so each onCreate overwrites them with the views of the newest
     * activity.
     */
    public static CardView mainAdCard;
    public static CardView secondAdCard;
    public FrameLayout adFrame;
    public static LinearLayout adLayout;
    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public ImageView rateButton,languageButton;
    public AppUpdateManager appUpdateManager;

    /**
     * Starts the review dialog when reviewInfo is set, and otherwise returns without doing
     * anything. If the info asks to skip the flow, an already completed task is used in place of
     * the dialog. Otherwise PlayCoreDialogWrapperActivity is started with the confirmation intent,
     * the caller's current system UI visibility flags and a result receiver bound to the
     * controller's handler, and the flow task comes from that receiver's completion. Both kinds of
     * task get the same completion listener.
     */
    public static void launchReviewFlow(Activity activity) {
        ReviewInfo info = reviewInfo;
        if (info != null) {
            ReviewController manager = reviewManager;
            ReviewDataImpl data = (ReviewDataImpl) info;
            Task flow;
            if (data.skipFlow) {
                flow = Tasks.completed(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", data.confirmationIntent);
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletion completion = new TaskCompletion();
                Handler handler = (Handler) manager.handler;
                intent.putExtra("result_receiver", new ReviewResultReceiver(handler, completion));
                activity.startActivity(intent);
                flow = completion.task;
            }
            flow.addOnCompleteListener(new TaskCompleteListener(13));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on the global config before any view or ad work below, so code that reads this flag
        // during this onCreate already sees true.
        DebugConfig.SUPPORTS_NATIVE_AD = true;
        setContentView(R.layout.activity_home);

        // Initialize UI elements
        premiumCard = findViewById(R.id.card_whatsapp);
        // Field names and view ids do not line up: premiumCard holds card_whatsapp, whatsappCard
        // holds card_business and whatsappBusinessCard holds card_more_apps; the click listeners
        // below are attached through these fields.
        whatsappCard = findViewById(R.id.card_business);
        whatsappBusinessCard = findViewById(R.id.card_more_apps);
        adFrame = findViewById(R.id.ad_frame);
        mainAdCard = findViewById(R.id.ad_card);
        secondAdCard = findViewById(R.id.ad_card_second);
        adLayout = findViewById(R.id.home_ad_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        rateButton = findViewById(R.id.btn_chat);
        languageButton = findViewById(R.id.btn_language);

        // Initialize event logger and connectivity receiver
        analyticsLogger = new EventLogger(this);
        analyticsLogger.logEvent("home_screen");

        connectivityReceiver = new As(3);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, filter);
        // Must run after the ad views above are bound, because it changes their visibility and
        // passes them to the ad loader.
        loadAdsIfConnected();

        if (DebugConfig.SHOULD_INITIALIZE_HASH_TOOLS) {
            InterstitialHelper.load(this, DebugConfig.HASH_AUTHORITY);
        }

        // The flag is cleared before the purchase screen starts, so later onCreate calls in the
        // same process skip this step; premium users and disabled app-open ads never reach it.
        if (!DebugConfig.isPremiumUser && DebugConfig.APP_OPEN_ADS_ENABLED && DebugConfig.isFirstAppOpen) {
            DebugConfig.isFirstAppOpen = false;
            analyticsLogger.logEvent("home_first_to_premium_screen");
            startActivity(new Intent(this, AppPurchaseActivity.class));
        }

        // Each 1000 ms cycle runs from -5 up to 5 and back to -5, and the cycle repeats without
        // end because nothing here cancels the animator; AnimationUpdateListener receives every
        // value.
        ValueAnimator rotateAnimator = ValueAnimator.ofFloat(-5f, 5f, -5f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.addUpdateListener(new AnimationUpdateListener(this,3));
        rotateAnimator.start();

        // Create the shared update component once and obtain the update manager from it
        UpdateComponent component;
        // Lazy creation under the class lock: the first caller builds the component and every
        // later call reuses it. The application context is preferred, and the activity is used
        // only when getApplicationContext returns null.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.instance == null) {
                Context applicationContext = getApplicationContext();
                Context context = applicationContext == null ? this : applicationContext;
                ContextModule contextModule = new ContextModule(context, 5);
                UpdateComponentHolder.instance = new UpdateComponent(contextModule);
            }
            component = UpdateComponentHolder.instance;
        }
        appUpdateManager = (AppUpdateManager) ((ManagerProvider) component.managerProvider).get();
        // The request is asynchronous; the listener runs on the main thread only if it succeeds,
        // and no failure listener is attached here.
        Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new IntentSenderResultListener(this,1));

        AppUpdateManager manager = appUpdateManager;
        HomeActivityHolder listener = installStateListener;
        // Locks the manager and then its registry before adding the listener. A null listener
        // throws before the registry is changed.
        synchronized (manager) {
            ListenerRegistry registry = manager.registry;
            synchronized (registry) {
                registry.logger.debug("registerListener");
                if (listener == null) {
                    throw new NullPointerException("Registered Play Core listener should not be null.");
                }
                registry.listeners.add(listener);
                registry.update();
            }
        }

        // Request the in-app review information
        Context applicationContext = getApplicationContext();
        Context context = applicationContext == null ? this : applicationContext;
        // The package name read from the review service is the only argument logged.
        Object[] logArgs = new Object[1];
        ReviewManagerImpl reviewService = new ReviewManagerImpl(context);
        ReviewManagerImpl service = (ReviewManagerImpl) (reviewManager = new ReviewController(reviewService)).service;
        logArgs[0] = service.packageName;
        PlayCoreLogger logger = ReviewManagerImpl.LOGGER;
        logger.info("requestInAppReview (%s)", logArgs);
        ServiceBinder binder = service.connection;
        Task request;
        // With no service connection, no request is sent. The task fails at once with a
        // ApiException, and the completion listener below sees that failure.
        if (binder == null) {
            Object[] errorArgs = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", errorArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap messages = ReviewErrorCodes.MESSAGES;
            Integer errorKey = -1;
            // With errorKey -1: when MESSAGES has no entry for -1 the message is "Review
            // Error(-1): " with nothing after it; otherwise the mapped text and a documentation
            // anchor from DOC_ANCHORS are appended.
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !messages.containsKey(errorKey) ? ""
                    : (String) messages.get(errorKey)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrorCodes.DOC_ANCHORS.get(errorKey) + ")");
            // Status code -1 matches the error number written into the message; the failed task
            // carries the status inside an ApiException.
            Status status = new Status(-1, message, null, null);
            request = Tasks.failed(new ApiException(status));
        } else {
            // The same TaskCompletion is passed twice to each object. The request is posted to the
            // binder's handler and completes the task later, so request is still pending when
            // onCreate goes on.
            TaskCompletion completion = new TaskCompletion();
            ReviewRequestCall call = new ReviewRequestCall(service, completion, completion);
            ServiceRequest serviceRequest = new ServiceRequest(binder, completion, completion, call);
            binder.getHandler().post(serviceRequest);
            request = completion.task;
        }
        // Both branches produce a Task, so one listener handles success and failure alike.
        request.addOnCompleteListener(new TaskCompleteListener(12));

        // Android 10 and older use the immersive setup; newer versions use the insets setup.
        if (Build.VERSION.SDK_INT<=Build.VERSION_CODES.Q) {
            setupImmersiveWindow();
        }
        else {
            setupWindowInsets();
        }


        // Initialize drawer and navigation
        businessMode=getSharedPreferences("save_switch_button_state",MODE_PRIVATE).getBoolean("switch_button_value",false);
        setSupportActionBar(toolbar);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(new BannerVisibilityListener());

        // Sync the toggle's indicator with the current state of the start drawer
        ActionBarDrawerToggle toggle = drawerToggle;
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        View startDrawer = toggleDrawer.findDrawerWithGravity(8388611);
        // A missing drawer counts as closed and gives position 0.0; an open drawer gives 1.0.
        if (startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) {
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }
        View drawerView = toggleDrawer.findDrawerWithGravity(8388611);
        // The content description follows the same test: the close description when the drawer is
        // open, the open description otherwise.
        int description = (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) ? toggle.closeDescription : toggle.openDescription;
        boolean warned = toggle.warnedNoIcon;
        ActionBarDrawerToggle.Delegate delegate = toggle.delegate;
        // warnedNoIcon limits this warning to one print per toggle.
        if (!warned && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedNoIcon = true;
        }
        delegate.setActionBarUpIndicator(toggle.slider, description);
        // Runs after setActionBarUpIndicator, so this is the last navigation icon set on the
        // toolbar in onCreate.
        toolbar.setNavigationIcon(R.drawable.ic_menu);

        navigationView.setNavigationItemSelectedListener(new NavSelectionHandler(this));

        // Setup button listeners
        premiumCard.setOnClickListener(new HomeButtonClickListener(this,0));
        whatsappCard.setOnClickListener(new HomeButtonClickListener(this,1));
        whatsappBusinessCard.setOnClickListener(new HomeButtonClickListener(this,2));
        languageButton.setOnClickListener(new ToggleClickListener(this,5));
        rateButton.setOnClickListener(new HomeButtonClickListener(this,3));
    }




    /**
     * Has three outcomes. Connected with the home native ad enabled: the ad loads into the shared
     * views and mainAdCard is shown. Connected with the ad disabled: both cards and adLayout are
     * hidden. No ConnectivityManager or no connected network: the two cards are hidden and
     * adLayout keeps its visibility. The return stops the connected case from reaching the final
     * hide.
     */
    public final void loadAdsIfConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                if (DebugConfig.homeNativeAdEnabled) {
                    String adUnitId = DebugConfig.DEFAULT_NATIVE_AD_ID;
                    NativeAdPresenter adManager = new NativeAdPresenter();
                    adManager.loadNativeAd(HomeActivity.this, adLayout, adUnitId, secondAdCard, mainAdCard,adFrame);
                    mainAdCard.setVisibility(View.VISIBLE);
                } else {
                    mainAdCard.setVisibility(View.GONE);
                    secondAdCard.setVisibility(View.GONE);
                    adLayout.setVisibility(View.GONE);
                }
                return;
            }
        }
        mainAdCard.setVisibility(View.GONE);
        secondAdCard.setVisibility(View.GONE);
    }


    /**
     * The parameter shadows the shareText field, so the caller decides the body. The intent is
     * pinned to one mail app package; if that app is absent, startActivity throws and the catch
     * only prints the stack trace, with no message to the user.
     */
    public final void sendFeedback(String shareText) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            String[] addresses= {"feedback@storykeeper.example"};
            //Putting the recipient,subject and message into the mail
            emailIntent.setPackage("com.google.android.gm");
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL,addresses);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Story Keeper"+" (Feedback)");
            emailIntent.putExtra(Intent.EXTRA_TEXT,shareText);
            startActivity(emailIntent);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opened from onBackPressed. The dialog can be cancelled and fills the width with wrap-content
     * height on a transparent background; rating changes, the dismiss button and the submit button
     * each get their own listener.
     */
    public final void showRatingDialog() {
        Dialog dialog = new Dialog(HomeActivity.this);
        dialog.setContentView(R.layout.dialog_rating);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView dismissBtn = dialog.findViewById(R.id.btn_dismiss);
        TextView submitBtn = dialog.findViewById(R.id.btn_exit);
        RatingBar ratingBar = dialog.findViewById(R.id.rating_bar);

        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this,1));
        dismissBtn.setOnClickListener(new HomeDialogDismissListener(dialog,0));
        submitBtn.setOnClickListener(new ExitDialogClickListener(this,dialog,0));

        dialog.show();
    }

    /**
     * resolveActivity guards startActivity: when no app can view the URI, a toast is shown and
     * nothing is started.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(HomeActivity.this, "No application available to handle this request", Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the status screen in the stored mode, whose saved tab lists the downloaded files. */
    public final void openDownloads() {
        startActivity(new Intent(this, MainActivity.class));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 22 is handled; any result other than RESULT_OK, cancel included, shows
        // the update-failed toast.
        if (requestCode == 22) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this,getString(R.string.update_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so back never closes this screen by itself; it opens the rating
        // dialog unless the activity is already finishing.
        if (!isFinishing()) {
            showRatingDialog();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(connectivityReceiver);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 9 is handled, and only the first grant result is checked; an empty
        // results array counts as a denial.
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (whatsappSelected) {
                    openWhatsapp();
                } else {
                    openBusinessWhatsapp();
                }
            } else {
                boolean showRationale;

                // Picks the ActivityCompat helper by API level: 32 and up, exactly 31, or anything
                // lower. showRationale is the negation, so it is true when the system would not
                // show a rationale for reading storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    showRationale = !Api32Impl.shouldShowRequestPermissionRationale(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                    showRationale = !Api31Impl.shouldShowRequestPermissionRationale(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                } else {
                    showRationale = !Api23Impl.shouldShowRequestPermissionRationale(HomeActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                }

                String permissionManager = Manifest.permission.POST_NOTIFICATIONS;

                String permissionsExternalStorage = Manifest.permission.READ_EXTERNAL_STORAGE;

                if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(permissionManager, permissionsExternalStorage))
                        ? true : showRationale) {
                    // Permission denied and "Never Ask Again" option was chosen
                    Dialog dialog = new Dialog(HomeActivity.this);
                    dialog.setContentView(R.layout.dialog_permission);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    TextView settingsButton = dialog.findViewById(R.id.btn_settings);
                    TextView cancelButton = dialog.findViewById(R.id.btn_cancel);

                    cancelButton.setOnClickListener(new HomeDialogDismissListener(dialog,1));
                    settingsButton.setOnClickListener(new ExitDialogClickListener(this,dialog,1));

                    dialog.show();
                } else {
                    // User denied the permission, but didn't choose "Never Ask Again"
                    Toast.makeText(HomeActivity.this, "Storage Permission Denied", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Premium users lose the ad layout on every resume, even if onCreate already loaded an ad
        // into it.
        if (DebugConfig.isPremiumUser) {
            adLayout.setVisibility(View.GONE);
        }


        // Any exception while requesting update info or registering the listener is printed, and
        // onResume returns normally.
        try {

            // Repeats the update info request from onCreate with listener index 0; on a first
            // start both onCreate and onResume send a request.
            Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new IntentSenderResultListener(this,0));
            // onStop unregisters the install state listener, so it is registered again here.
            synchronized (appUpdateManager.registry) {
                appUpdateManager.registry.listeners.add(installStateListener);
                appUpdateManager.registry.update();
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public final void onStop() {
        super.onStop();

        try {
            // onResume registers the listener again when the activity comes back.
            appUpdateManager.unregisterListener(installStateListener);
        }
        catch(Exception e){
            // Failures while unregistering are only printed, so onStop always completes.
            e.printStackTrace();
        }

    }

    /**
     * Logs the choice and, when the flag is on, posts HomeActivityRunnable 1 ms later on the main
     * looper. It then stores true under switch_button_value and sets businessMode before it starts
     * MainActivity. apply writes to disk asynchronously but updates the in-memory preferences at
     * once, so later reads of this file in the process see true.
     */
    public final void openBusinessWhatsapp() {

        analyticsLogger.logEvent("home_to_whatsapp_business");
        if (DebugConfig.LOGGING_BUSINESS_ENABLED) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new HomeActivityRunnable(this,1), 1);
        }

        // Save the state of the switch button
        SharedPreferences sharedPreferences = getSharedPreferences("save_switch_button_state", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("switch_button_value", true);
        editor.apply();

        businessMode = true;


        // Navigate to MainActivity
        Intent intent = new Intent(HomeActivity.this, MainActivity.class);
        startActivity(intent);

    }

    /**
     * Same steps as openBusinessWhatsapp, but it stores false, logs a different event and posts
     * the runnable with index 2.
     */
    public final void openWhatsapp() {
        analyticsLogger.logEvent("home_to_whatsapp");

        if (DebugConfig.LOGGING_NORMAL_WHATSAPP_ENABLED) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new HomeActivityRunnable(this,2), 1);
        }

        // Save the state of the switch button
        SharedPreferences sharedPreferences = getSharedPreferences("save_switch_button_state", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("switch_button_value", false);
        editor.apply();

        businessMode = false;

        // Navigate to MainActivity
        Intent intent = new Intent(HomeActivity.this, MainActivity.class);
        startActivity(intent);

    }

}
