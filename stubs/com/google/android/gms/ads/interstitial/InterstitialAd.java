// Stand-in for Google Mobile Ads' InterstitialAd: loads always answer "no fill", so no instance is ever made.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import callbacks.FullScreenCallback;
import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAd {
    public FullScreenCallback callback;

    public final void setFullScreenContentCallback(FullScreenCallback callback) {
        this.callback = callback;
    }

    public abstract void show(Activity activity);

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        // Any thread may call here; the SDK requires the main thread.
        LoadAdError.noFill(callback);
    }
}
