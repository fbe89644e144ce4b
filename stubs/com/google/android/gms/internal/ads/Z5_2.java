// Stand-in for Google Mobile Ads' AppOpenAd: b holds the content callback (v), b(activity) shows it.
// Loads always answer "no fill", so no instance is ever made.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdLoadCallback;

public abstract class Z5_2 {
    public final Content b = new Content();

    public abstract void b(Activity activity);

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        LoadAdError.noFill(callback);
    }

    /** The ad's content: v is the full-screen callback the app attaches before showing. */
    public static final class Content {
        public Object v;
    }
}
