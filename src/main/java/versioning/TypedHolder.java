/*
 * Packs many unrelated callbacks behind one Object value and an int type. Each method that reads
 * value casts it to the class it needs, so an instance only serves the methods matching what its
 * constructor stored, and other value-reading calls fail with ClassCastException. The type tag is
 * read only by build(MultiModelLoaderFactory), toString and logEvent. Some instances feed
 * themselves back in, as when build passes this to ResourceLoader or UriLoader, so the same holder
 * must also satisfy the opener or fetcher methods.
 */
package versioning;

import background.BannerLoader;
import background.LogEventTask;

import com.selviro.medi_status_downloader.R;
import loaders.RawResourceOpener;
import loaders.ResourceLoader;
import loaders.ResourceOption;
import loaders.SizedCache;

import registry.ComponentRegistry;

import content.ContentInfoDelegate;

import sessions.SessionEvent;

import sending.TransportSource;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import com.google.android.gms.internal.ads.lw;
import com.google.android.material.navigation.NavigationView;
import com.selviro.medi_status_downloader.activity.AppPurchaseActivity;
import com.selviro.medi_status_downloader.activity.HomeActivity;
import com.selviro.medi_status_downloader.activity.LanguageActivity;

import app.media.ui.DialogDismissListener;
import app.media.ui.HomeActivityRunnable;
import app.media.ui.HomeDialogDismissListener;
import app.media.ui.RatingChangeListener;

import measurement.EventRecorder;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import fragments.FragmentHost;
import fragments.FragmentOperation;

import androidx.appcompat.view.menu.MenuBuilder;

import listeners.EventListener;

import widgets.ProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import settings.DebugConfig;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

import com.google.android.gms.tasks.OnCompleteListener;
import callbacks.NavSelectionHandler;
import com.google.android.gms.tasks.Task;

import providers.InstanceFactory;

import androidx.core.os.HandlerCompat;
import handlers.Trigger;

import adsapi.AdHandle;

import rewarded.RewardedAdAdapter;

import work.Component;
import work.ComponentSpec;

import support.CompatHolder;

import home.HomeCompanion;

import omid.DeviceTypeMap;
import omid.OmidJson;

import display.DisplayState;

import devices.DeviceCategories;

import enums.EnumOrdinals;

import transport.EventPriority;
import transport.PayloadEncoding;
import transport.TransportEvent;
import transport.TransportProvider;

import encoders.SessionEncoder;

import scheduling.ScheduleCallback;

import inject.LazyProvider;

import fetch.DelegatingLoader;

import androidx.core.content.ContextCompat;

import inputcontent.InputContentInfoWrapper;

import builders.MapBuilder;

/**
 * Holds a single value whose meaning depends on {@code type}.
 */
public class TypedHolder implements ModelLoaderFactory, RawResourceOpener, UriLoader.LocalUriFetcherFactory, MenuBuilder.Callback, EventListener, ContentInfoDelegate, CacheKeyUpdater, OnCompleteListener, Trigger, ProgressListener, InstanceFactory, lw {
    public static volatile TypedHolder sharedInstance;
    /**
     * Set once by a constructor; its class must match whichever methods are called on this
     * instance.
     */
    public final Object value;
    public final int type;

    public TypedHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Value must be a BannerLoader. The method requests a "BANNER" ad with the loader's own
     * context and a fresh empty Bundle, then returns what the result's view field yields from
     * get(), cast to AdHandle.
     */
    @Override
    public AdHandle a_6() {
        BannerLoader loader = (BannerLoader) this.value;
        return (AdHandle) loader.requestAd(
                loader.context,
                null,
                "BANNER",
                null,
                null,
                0,
                null,
                new Bundle(),
                null
        ).view.get();
    }

    /**
     * Pairs with open and close below, which produce and release an AssetFileDescriptor for a raw
     * resource.
     */
    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * This getter and getFlags, getSource and getWrapped need the value stored by the ContentInfo
     * constructor, and they read the platform object directly.
     */
    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    /**
     * Value must be the 8-byte buffer made by the type 12 constructor. The key bytes go in first,
     * then the Long as eight big-endian bytes, so 5L adds 00 00 00 00 00 00 00 05.
     */
    @Override
    public void update(byte[] bytes, Object value, MessageDigest digest) {
        // A null value throws NullPointerException when putLong unboxes it.
        Long l = (Long) value;
        digest.update(bytes);
        // putLong advances the position by 8, so without the reset to 0 a second call would
        // overflow the buffer; the lock keeps two threads from sharing the position.
        synchronized (((ByteBuffer) this.value)) {
            ((Buffer) (ByteBuffer) this.value).position(0);
            // array() returns the whole backing array regardless of position, which is exactly the
            // eight bytes just written.
            digest.update(((ByteBuffer) this.value).putLong(l).array());
        }
    }

    /**
     * Types 5 and 8 pass this holder into the new loader, so such an instance also serves as the
     * raw resource opener or the Uri fetcher factory. Type 7 needs Resources as value. Any other
     * type needs another TypedHolder as value, such as the one the type 10 constructor nests.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        switch (this.type) {
            case 5: {
                Context context = (Context) this.value;
                return new ResourceLoader(context, this);
            }
            case 7: {
                ResourceOption provider = ResourceOption.INSTANCE;
                ResourceLoader loader = new ResourceLoader((Resources) this.value, provider);
                return loader;
            }
            case 8:
                // UriLoader calls build(Uri) on this holder, which in turn needs a ContentResolver
                // as value.
                return new UriLoader(this);
            default: {
                DelegatingLoader loaderFactory = new DelegatingLoader((TypedHolder) this.value);
                return loaderFactory;
            }
        }
    }

    @Override
    public void onUserEarnedReward() {
        ((RewardedAdAdapter) this.value).callback.onUserEarnedReward();
    }

    @Override
    public void perform() {
        ((FragmentOperation) this.value).execute();
    }

    /**
     * Value must be a ComponentSpec; a new Component is made on each call from its registry and
     * options.
     */
    @Override
    public Object create() {
        ComponentSpec spec = (ComponentSpec) this.value;
        return new Component((ComponentRegistry) spec.registry, (CompatHolder) spec.options);
    }

    /**
     * Progress state changes, page selections, menu mode changes and scrolling are all ignored by
     * this holder.
     */
    @Override
    public void onStateChanged(int state) {}

    @Override
    public Object open(Resources resources, int resourceId, Resources.Theme theme) {
        // The theme is ignored; a missing id raises Resources.NotFoundException from the platform.
        return resources.openRawResourceFd(resourceId);
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public void onSelected(int position) {
    }

    /**
     * Value must be a NavigationView whose selection listener is a NavSelectionHandler for a
     * HomeActivity. With no listener the item is left unhandled and false is returned; otherwise
     * the chosen item's action runs and true is returned.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        NavigationView.OnNavigationItemSelectedListener listener = ((NavigationView) this.value).E_3;
        if (listener != null) {
            NavSelectionHandler handler = (NavSelectionHandler) listener;
            int itemId = item.getItemId();
            HomeActivity activity = (HomeActivity) handler.activity;
            switch (itemId) {
                case R.id.nav_premium: {
                    HomeCompanion companion = HomeActivity.companion;
                    activity.analyticsLogger.logEvent("home_nav_bar_to_premium_screen");
                    activity.startActivity(new Intent(activity, AppPurchaseActivity.class));
                    break;
                }
                case R.id.nav_downloads:
                    activity.openDownloads();
                    break;
                case R.id.nav_how_to: {
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialog_how_to);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.show();
                    ((Button) dialog.findViewById(R.id.btn_got_it)).setOnClickListener(new DialogDismissListener(dialog, 0));
                    break;
                }
                case R.id.nav_page:
                    activity.openUrl(DebugConfig.pageUrl);
                    break;
                case R.id.nav_language: {
                    HomeCompanion companion = HomeActivity.companion;
                    if (DebugConfig.showLanguageAd) {
                        // Posting with a 1 ms delay on the main looper means that, when called on
                        // the main thread, the runnable runs only after the language screen is
                        // started and this activity is finished below.
                        new Handler(Looper.getMainLooper()).postDelayed(new HomeActivityRunnable(activity, 0), 1L);
                    }
                    activity.startActivity(new Intent(activity, LanguageActivity.class));
                    activity.finish();
                    break;
                }
                case R.id.nav_privacy:
                    activity.openUrl(activity.privacyPolicyUrl);
                    break;
                case R.id.nav_terms:
                    activity.openUrl(activity.termsUrl);
                    break;
                case R.id.nav_rate: {
                    HomeCompanion companion = HomeActivity.companion;
                    Dialog dialog = new Dialog(activity);
                    dialog.setContentView(R.layout.dialog_rating);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View titleView = dialog.findViewById(R.id.btn_dismiss);
                    View messageView = dialog.findViewById(R.id.btn_exit);
                    View actionView = dialog.findViewById(R.id.btn_rate_later);
                    RatingBar bar = dialog.findViewById(R.id.rating_bar);
                    // In the rating dialog only the rate-later button and the rating bar remain
                    // visible; the dismiss and exit buttons are hidden.
                    messageView.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                    actionView.setVisibility(View.VISIBLE);
                    bar.setOnRatingBarChangeListener(new RatingChangeListener(activity, 0));
                    actionView.setOnClickListener(new HomeDialogDismissListener(dialog, 2));
                    dialog.show();
                    break;
                }
                case R.id.nav_share:
                    // Any exception while starting the chooser is printed and swallowed, so the
                    // drawer still closes afterwards.
                    try {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Media Status Downloader");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, activity.shareText);
                        activity.startActivity(Intent.createChooser(shareIntent, "Beautify Title"));
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                default:
                    break;
            }

            // Runs for every item, including unknown ids, before the selection is reported as
            // handled.
            activity.drawerLayout.closeDrawers();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) this.value;
    }

    /**
     * Counts the latch down whatever the task's outcome, so a waiting thread wakes after success,
     * failure or cancellation alike.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.value).countDown();
    }

    @Override
    public DataFetcher build(Uri uri) {
        // Value must be a ContentResolver; holders of type 8 reach this method through UriLoader.
        ContentResolver contentResolver = (ContentResolver) this.value;
        return new com.bumptech.glide.load.data.a_2(contentResolver, uri, 0);
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public void onScrolled(int position, float offset) {}

    /**
     * Releases the descriptor returned by open; any other object type fails the cast.
     */
    @Override
    public void close(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    /**
     * Starts from the object built by OmidJson.createState(0, 0, 0, 0) and adds only the
     * noOutputDevice flag.
     */
    public JSONObject buildOutputDeviceStatus(View view) {
        boolean noOutputDevice = false;
        JSONObject object = OmidJson.createState(0, 0, 0, 0);
        UiModeManager uiModeManager = DisplayState.uiModeManager;
        int currentModeType;
        int category;
        // Category 2 is used unless the UI mode is television.
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            category = DeviceCategories.TELEVISION;
        } else {
            category = 2;
        }
        // The category is turned into an ordinal and looked up in DeviceTypeMap.VALUES; only a
        // mapped value of 1 sets noOutputDevice to true.
        switch (DeviceTypeMap.VALUES[EnumOrdinals.ordinal(category)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            object.put("noOutputDevice", noOutputDevice);
            return object;
        } catch (JSONException e) {
            // A JSONException is only logged; the object is still returned, just without the flag.
            Log.e("OMIDLIB", "Error with setting output device status", e);
            return object;
        }
    }

    @Override
    public String toString() {
        // Only type 14 holders print the wrapped ContentInfo; other types fall back to the default
        // Object form.
        switch (this.type) {
            case 14:
                return "ContentInfoCompat{" + (ContentInfo) this.value + "}";
            default:
                return super.toString();
        }
    }

    public void reportAppQualitySession(SessionEvent session) {
        // The transport is obtained from the lazy provider on every call.
        TransportProvider transport = (TransportProvider) ((LazyProvider) this.value).get();
        PayloadEncoding encoding = new PayloadEncoding("json");
        SessionEncoder transform = new SessionEncoder(this, 8);
        TransportSource builder = (TransportSource) transport;
        // Sends the session as a JSON-encoded event with default priority under a fixed transport
        // name, with this holder passed to the encoder.
        builder.getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transform)
                .schedule(new TransportEvent(session, EventPriority.DEFAULT, null), new ScheduleCallback(26));
    }

    public void flushPending() {
        ((FragmentHost) this.value).manager.flush();
    }

    /**
     * Behaviour depends on type: type 23 records an error event locally, while other types forward
     * to a measurement service.
     */
    public void logEvent(String appId, String string, Bundle bundle) {
        switch (this.type) {
            case 23: {
                boolean empty = TextUtils.isEmpty(appId);
                EventRecorder recorder = (EventRecorder) this.value;
                // On this side a non-empty appId is rejected with IllegalStateException; the
                // getClass call first turns a null host into a NullPointerException.
                if (!empty) {
                    ((MeasurementHost) recorder.host).getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ((MeasurementHost) recorder.host).clock.getClass();
                // An empty appId records an "_err" event with origin "auto", stamped with the
                // current wall-clock time.
                recorder.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
                return;
            }

            default: {
                boolean empty = TextUtils.isEmpty(appId);
                MeasurementService service = (MeasurementService) this.value;
                // Without an appId no event is logged; the error is reported through the host's
                // log, and only when a host exists.
                if (empty) {
                    MeasurementHost host = service.host;
                    if (host != null) {
                        MeasurementLog log = host.log;
                        MeasurementHost.checkInitialized(log);
                        log.errors.report(string, "AppId not known when logging event");
                    }
                } else {
                    // With an appId the event is not logged here but queued as a task on the
                    // service's scheduler, carrying this holder and the original arguments.
                    service.scheduler().post(new LogEventTask(this, appId, string, bundle));
                }
                return;
            }
        }
    }

    /**
     * Type 19 snapshots the builder's entries into a new read-only map, so later changes to the
     * builder do not show through.
     */
    public TypedHolder(MapBuilder builder) {
        this.type = 19;
        this.value = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }

    public TypedHolder(int type) {
        this.type = type;
        switch (type) {
            case 4:
                this.value = new ArrayDeque<>();
                return;
            case 6:
                this.value = new SizedCache(0, 500L);
                return;
            case 10:
                // The nested type 6 holder makes this value usable by the default branch of build,
                // which casts value to TypedHolder.
                this.value = new TypedHolder(6);
                return;
            case 12:
                // Eight bytes hold exactly one long for update().
                this.value = ByteBuffer.allocate(8);
                return;
            case 17: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the compat helper makes the async Handler; earlier releases reach
                // the Handler(Looper, Callback, boolean) constructor by reflection, passing true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = HandlerCompat.createAsync(mainLooper);
                } else {
                    try {
                        Class[] types = new Class[]{Looper.class, Handler.Callback.class, boolean.class};
                        handler = (Handler) Handler.class.getDeclaredConstructor(types)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        // If that constructor cannot be found or called, a plain main-looper
                        // Handler is used instead, so construction still succeeds.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor is unwrapped: runtime
                        // exceptions and errors are rethrown unchanged, and other causes are
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.value = handler;
                return;
            }
            default:
                // This HashSet is what LibraryVersionList.describe locks and copies when a holder
                // owns its extra libraries.
                this.value = new HashSet<>();
                return;
        }
    }

    /**
     * Type 15 binds the app-id preferences and clears them once when a marker file in the
     * no-backup directory shows the data was restored.
     */
    public TypedHolder(Context context) {
        this.type = 15;
        this.value = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File dir = ContextCompat.getNoBackupFilesDir(context);
        File marker = new File(dir, "com.google.android.gms.appid-no-backup");
        // A missing marker file means the app data was restored from a backup.
        if (!marker.exists()) {
            try {
                // Only the call that actually creates the marker checks the preferences; later
                // constructions find the marker and skip this, so clearing happens at most once
                // per marker.
                if (marker.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        // Both the emptiness check and the clear lock this holder, and commit
                        // writes the cleared state synchronously.
                        empty = ((SharedPreferences) this.value).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) this.value).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is
                // enabled for the tag; construction continues either way.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    public TypedHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.type = 16;
        // API 25 and later use the platform-backed wrapper; older releases keep the three values
        // in a CompatHolder tagged 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.value = new InputContentInfoWrapper(contentUri, description, linkUri);
        } else {
            this.value = new CompatHolder(contentUri, description, linkUri, 16);
        }
    }

    public TypedHolder(ContentInfo info) {
        this.type = 14;
        // getClass forces a NullPointerException for a null info, so the ContentInfo getters never
        // see null.
        info.getClass();
        this.value = info;
    }
}
