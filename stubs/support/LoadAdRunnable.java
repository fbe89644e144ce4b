// Stand-in for Google Mobile Ads' internal background load task: sends the request through the loader's service.
package support;

import adutil.AdLog;
import android.os.RemoteException;
import client.RequestConverter;
import client.RequestPayload;
import com.google.android.gms.ads.AdLoader;

public class LoadAdRunnable implements Runnable {
    public final AdLoader loader;
    public final RequestPayload request;
    public final int type;
    public final boolean flag;

    public LoadAdRunnable(AdLoader loader, RequestPayload request, int type, boolean flag) {
        this.loader = loader;
        this.request = request;
        this.type = type;
        this.flag = flag;
    }

    @Override
    public final void run() {
        try {
            loader.service.loadAd(RequestConverter.convert(loader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
