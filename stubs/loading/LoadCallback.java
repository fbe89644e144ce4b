// Stand-in for Google Mobile Ads' full-screen ad load callback: the loaded ad or the load error.
package loading;

import com.google.android.gms.ads.LoadAdError;

public abstract class LoadCallback {
    public abstract void onLoaded(Object ad);

    public abstract void onLoadFailed(LoadAdError error);
}
