// Stand-in for Google Mobile Ads' AdLoadCallback, the base of the full-screen ads' load callbacks: the loaded ad or the load error.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
