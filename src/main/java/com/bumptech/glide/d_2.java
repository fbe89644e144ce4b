package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;

import adsdk.LoadRequest;
import analytics.EventLogger;
import app.ads.InterstitialLoadCallback;
import config.DebugConfig;
import fullscreen.FullScreenAd;
import requests.GestureDetectorCompat;

/**
 * The app's interstitial helper (q loads, t shows) and the parcels' field writer (E, I, G, w).
 * a: the loaded interstitial; b: the loader's logger; c: a request is in flight or its ad is held.
 */
public final class d_2 {
    public static FullScreenAd a;
    public static EventLogger b;
    public static boolean c;

    /** Requests an interstitial unless one is already requested or held, or ads are off. */
    public static void q(Context context, String adUnitId) {
        if (c || DebugConfig.isPremiumUser || DebugConfig.adsRemoved || DebugConfig.adsBlocked) {
            return;
        }
        c = true;
        b = new EventLogger(context);
        FullScreenAd.load(context, adUnitId, new LoadRequest(new GestureDetectorCompat(28)),
                new InterstitialLoadCallback(context, adUnitId));
    }

    /**
     * Shows the loaded interstitial over the given activity, once; with none loaded it does nothing,
     * so the screen transition that posted it goes on.
     */
    public static void t(Context context) {
        FullScreenAd ad = a;
        if (ad != null && context instanceof Activity && !DebugConfig.isPremiumUser) {
            a = null;
            c = false;
            ad.show((Activity) context);
        }
    }

    /**
     * Parcel fields: a header int holds the field id in its low 16 bits and the size in its high
     * 16 bits, or 0xFFFF there with the size in the next int. E opens such a field (returns where
     * its data starts), G closes it, I writes a short header.
     */
    public static int E(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void G(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void I(Parcel parcel, int id, int size) {
        parcel.writeInt(size << 16 | id);
    }

    /** Writes a binder field; a null binder is left out. */
    public static void w(Parcel parcel, int id, IBinder binder) {
        if (binder != null) {
            int start = E(parcel, id);
            parcel.writeStrongBinder(binder);
            G(parcel, start);
        }
    }
}
