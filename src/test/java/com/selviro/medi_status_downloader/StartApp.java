/*
 * Walks the app's screens the way a launcher would and leaves a picture and text dump of each one.
 * Each pass builds the activity for the current intent and polls until it starts another activity
 * or 8 s pass. It then saves a fixed-size rendering and prints the texts that can be seen. The
 * next pass continues from the intent that was captured. Rendering uses the native graphics mode
 * so that the PNGs show real pixels.
 */
package com.selviro.medi_status_downloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: the host's part of launching the app. Starts the activity that the manifest declares
 * as MAIN/LAUNCHER, lets each screen's timers run, follows every activity it starts, prints each
 * screen reached with its visible texts and saves it as target/screens/N_Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The loop ends when no screen was started within the wait or when the system property
        // "screens" is reached; without that property it stops after 4 screens.
        for (int screen = 1; intent != null && screen <= Integer.getInteger("screens", 4); screen++) {
            // asSubclass throws if the target component is not an Activity, rather than building
            // something else.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent lets the activity read the extras and action it was started with.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Cleared so that the wait loop stops only for an activity started by this screen.
            intent = null;
            // Real time passes for the screen's own timers and threads; the main looper runs what they post.
            for (long end = System.currentTimeMillis() + 8000; intent == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(activity).getNextStartedActivity();
                // System screens such as the permission dialog are not followed.
                if (intent != null && intent.getComponent() == null) intent = null;
                // The sleep gives background threads real time to finish and post their results
                // before the next idle.
                if (intent == null) Thread.sleep(50);
            }
            // The screen is saved even when it started nothing, so the last screen reached is
            // always captured.
            save(activity, new File(dir, screen + "_" + type.getSimpleName() + ".png"));
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Measuring EXACTLY at 720×1280 fixes the layout size no matter what window size
        // Robolectric reports, and it matches the bitmap drawn into below.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + " -> " + file + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden subtrees
        // add no text.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty texts are added, each on its own indented, quoted line, in depth-first
        // view order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
