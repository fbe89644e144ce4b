/*
 * Base activity for the status screens, holding app-wide static state and shared helpers for
 * saving, sharing and opening statuses. saveStatus writes a status into storage.Folders.saveDir,
 * either through FileCopyTask or directly depending on the API level. shareStatus and
 * shareToWhatsApp build send intents, and isVideo decides video versus image for all of these
 * helpers. attachBaseContext applies the saved language and remote config settings before
 * creation; onCreate then starts background work and may preload an interstitial. The static
 * businessMode flag, also read by other listeners, picks which WhatsApp package is used.
 */
package app.media.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import app.ads.InterstitialHelper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.selviro.medi_status_downloader.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

import config.DebugConfig;
import remote.RemoteConfigHolder;

public class SaverActivity extends AppCompatActivity {
    public static final ArrayList savedItems = new ArrayList();
    public static int statusCount = 0;
    /**
     * When true, the WhatsApp Business package is used instead of the regular one, both here and
     * in MainNavClickListener's event names.
     */
    public static boolean businessMode = false;
    public static boolean pendingFlag;
    public static boolean selectionMode = false;
    public static final ArrayList selectedItems = new ArrayList();
    /**
     * A null context makes the method do nothing. The form of path depends on the API level: above
     * API 29 it is a URI string the content resolver can open, and at 29 and below it is a file
     * path.
     */
    public static void saveStatus(Context context, String path) {
        if (context != null) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // On newer Android versions the status is copied through the content resolver
                String fileName = "Status_Saver_" + System.currentTimeMillis() + (isVideo(path) ? ".mp4" : ".png");
                File file = storage.Folders.saveDir;
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The copy runs asynchronously, so this method returns before the file exists, and
                // the task reports success or failure. The name is Status_Saver_ plus the current
                // time in ms, with .mp4 for videos and .png otherwise.
                FileCopyTask task = new FileCopyTask();
                task.context = context;
                task.execute(new String[]{path, fileName});
                return;
            }
            // At API 29 and below, path is a file path. Videos are copied byte for byte and
            // registered with MediaStore through the _data column.
            if (isVideo(path)) {
                File sourceFile = new File(path);
                File destDir = storage.Folders.saveDir;
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }
                try {
                    // The copy keeps the source file's name, so saving the same video twice
                    // overwrites the earlier copy.
                    copyFile(sourceFile, destDir);
                    ContentValues videoContentValues = new ContentValues();
                    videoContentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                    videoContentValues.put("mime_type", "video/mp4");
                    // The _data path matches where copyFile wrote the file: saveDir plus the
                    // source name.
                    videoContentValues.put("_data", destDir + "/" + sourceFile.getName());
                    context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoContentValues);
                    Toast.makeText(context, context.getString(R.string.saved_to) + " " + destDir, Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    Toast.makeText(context, context.getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            } else {
                // decodeFile returns null for an unreadable file; compress then throws, and the
                // catch below removes the empty file and shows the failure toast.
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                File destDir = storage.Folders.saveDir;
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }
                // Images get a random UUID name, so repeated saves of one image create separate
                // files.
                String imageName = UUID.randomUUID().toString() + ".png";
                File destinationFile = new File(destDir, imageName);
                try {
                    try (OutputStream outputStream = new FileOutputStream(destinationFile)) {
                        // The image is re-encoded as PNG at quality 100, whatever its source
                        // format.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.flush();
                    }
                    Toast.makeText(context, context.getString(R.string.saved_to) + " " + destinationFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                    // The media scanner broadcast makes the new image visible to apps that query
                    // media.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(destinationFile));
                    context.sendBroadcast(intent);
                } catch (Exception e2) {
                    destinationFile.delete();
                    Toast.makeText(context, context.getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
                    e2.printStackTrace();
                }
            }
        }
    }
    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the URI. A failure to start the
     * chooser is only logged.
     */
    public static void shareStatus(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(isVideo(path) ? "video/*" : "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        try {
            context.startActivity(Intent.createChooser(intent, "Share via:"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Overwrites any existing file of the same name in destDir. Try-with-resources closes both
     * streams even when a read or write throws.
     */
    public static void copyFile(File sourceFile, File destDir) throws IOException {
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        File destinationFile = new File(destDir, sourceFile.getName());
        try (InputStream inputStream = new FileInputStream(sourceFile);
            OutputStream outputStream = new FileOutputStream(destinationFile)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead <= 0) {
                    return;
                }
                outputStream.write(buffer, 0, bytesRead);
            }
        }
    }
    /**
     * Decides from the name alone: the type guessed from the extension must start with video, and
     * a name with no known type counts as an image.
     */
    public static boolean isVideo(String path) {
        String contentType = URLConnection.guessContentTypeFromName(path);
        return contentType != null && contentType.startsWith("video");
    }
    public static void shareToWhatsApp(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // businessMode chooses which WhatsApp package is set on the intent.
        intent.setPackage(businessMode ? "com.whatsapp.w4b" : "com.whatsapp");
        intent.setType(isVideo(path) ? "video/*" : "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        try {
            context.startActivity(Intent.createChooser(intent, "Share via:"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void attachBaseContext(Context context) {
        // Apply the language saved in the preferences
        String language = context.getSharedPreferences("language", 0).getString("getLang", "");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);

        // The wrapped context carries the new locale. It must be passed to super here so that
        // every resource lookup in this activity uses it.
        super.attachBaseContext(context.createConfigurationContext(configuration));

        context.getApplicationContext().getApplicationContext();
        // Gets the remote config instance named firebase from the app registry and stores it in
        // the shared RemoteConfigHolder.
        RemoteConfigHolder.remoteConfig = ((com.google.firebase.remoteconfig.RemoteConfigComponent) appcore.AppRegistry.getDefault().component(com.google.firebase.remoteconfig.RemoteConfigComponent.class)).get("firebase");
        com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder builder = new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder(0);
        // Values fetched less than 60 seconds ago are served from cache instead of being fetched
        // again.
        builder.setMinimumFetchIntervalInSeconds(60L);
        com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings settings = new com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings(builder);
        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = RemoteConfigHolder.remoteConfig;
        remoteConfig.getClass();
        // The settings are applied on the remote config's own executor, so this method returns
        // without waiting.
        taskutil.TaskCalls.callAsync(remoteConfig.executor, new jobs.SettingsCallable(1, remoteConfig, settings));

    }


    @Override
    public  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DeferredActionRunnable runs on a new plain thread, off the main thread, alongside the
        // rest of onCreate.
        new Thread(new DeferredActionRunnable(this)).start();
        // If more than 3000 ms have passed since the process started (4500 ms, for example), a
        // Slow startup detected message is sent to Crashlytics with the ms elapsed since its start
        // time.
        if (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime() > 3000) {
            FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) appcore.AppRegistry.getDefault().component(FirebaseCrashlytics.class);
            if (crashlytics == null) {
                // A missing Crashlytics component throws rather than skipping the report.
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            } else {
                CrashlyticsCore core = crashlytics.core;
                long currentTimeMillis = System.currentTimeMillis() - core.startTime;
                core.crashlyticsWorkers.common.submit(new p4.n_2(core, currentTimeMillis, "Slow startup detected", 0));
            }
        }
        // Both flags must be true, so no interstitial is preloaded before onboarding completes.
        if (DebugConfig.preloadEnabled && DebugConfig.onboardingComplete) {
            InterstitialHelper.load(this, DebugConfig.preloadId);
        }
    }
    public final void setupWindowInsets() {
        getWindow().setStatusBarColor(0);
        // Content draws behind the system bars, and the bottom padding below keeps it clear of the
        // navigation bar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        View findViewById = findViewById(android.R.id.content);
        int identifier = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // Padding falls back to 0 when the system dimen is not found, because getIdentifier
        // returns 0 for a missing resource.
        int i = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
        findViewById.setPadding(0, 0, 0, i);
    }
    public final void setupImmersiveWindow() {
        getWindow().setStatusBarColor(0);
        getWindow().clearFlags(67108864);
        getWindow().addFlags(Integer.MIN_VALUE);
        // These layout flags let content extend under the status bar while keeping insets stable.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    /**
     * Takes a subscription plan's price from billing (the first pricing phase's price when the
     * product has none of its own) into AdSettings, and hands the three plan prices to this screen
     * when it is a paywall.
     */
    public void selectPlan(String plan, String price, String phasePrice) {
        // A null or empty price falls back to phasePrice; for example, price null with phasePrice
        // 4.99 stores 4.99.
        String shown = android.text.TextUtils.isEmpty(price) ? phasePrice : price;
        if (plan.equals("weekly")) {
            settings.AdSettings.weeklyPrice = shown;
        } else if (plan.equals("monthly")) {
            settings.AdSettings.monthlyPrice = shown;
        } else {
            settings.AdSettings.yearlyPrice = shown;
        }
        // All three stored prices are passed, so prices saved by earlier calls for other plans are
        // shown too.
        if (this instanceof billing.BillingListener) {
            ((billing.BillingListener) this).onPlanDetails(settings.AdSettings.weeklyPrice,
                    settings.AdSettings.monthlyPrice, settings.AdSettings.yearlyPrice);
        }
    }
    public final void openWhatsApp(Context context) {
        String packageName = businessMode ? "com.whatsapp.w4b" : "com.whatsapp";
        PackageManager packageManager = getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // is how installation is checked.
            packageManager.getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException e) {
            try {
                // This message is shown for both packages. If building it throws, the generic
                // cannot-open message is tried instead.
                Toast.makeText(context, context.getString(R.string.whatsapp_business_not_installed), Toast.LENGTH_SHORT).show();
            } catch (Exception unused2) {
                Toast.makeText(context, context.getString(R.string.cannot_open_whatsapp), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        try {
            // Any exception from starting the launch intent shows the cannot-open message.
            startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception unused) {
            Toast.makeText(context, context.getString(R.string.cannot_open_whatsapp), Toast.LENGTH_SHORT).show();
        }
    }
}
