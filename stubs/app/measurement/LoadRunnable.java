// Stand-in for Google Mobile Ads' internal background load task, under the name the onboarding screen uses.
package app.measurement;

import adclient.RequestParcel;
import com.google.android.gms.ads.AdLoader;

public final class LoadRunnable extends support.LoadAdRunnable {
    public LoadRunnable(AdLoader loader, RequestParcel request, int type, boolean flag) {
        super(loader, request, type, flag);
    }
}
