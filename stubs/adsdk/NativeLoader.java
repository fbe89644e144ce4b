// Stand-in for Google Mobile Ads' AdLoader: every load answers "no fill" through the listener.
package adsdk;

import android.content.Context;
import android.os.RemoteException;

import client.RequestPayload;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeLoader {
    public final Context context;
    public final Service service;

    public NativeLoader(Context context, AdListener listener) {
        this.context = context;
        this.service = new Service(listener);
    }

    /** Stand-in for the loader's internal service that sends the request. */
    public static final class Service {
        public final AdListener listener;

        public Service(AdListener listener) {
            this.listener = listener;
        }

        public final void loadAd(RequestPayload request) throws RemoteException {
            LoadAdError.noFill(listener);
        }

        public final void a1(RequestPayload request) {
            LoadAdError.noFill(listener);
        }
    }
}
