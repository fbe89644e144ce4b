// Stand-in for Google Mobile Ads' AdLoader: every load answers "no fill" through the listener.
package adsdk;

import android.content.Context;
import android.os.RemoteException;

import client.RequestPayload;

public class NativeLoader {
    public final Context context;
    public final Service service;

    public NativeLoader(Context context, AdEventListener listener) {
        this.context = context;
        this.service = new Service(listener);
    }

    /** Stand-in for the loader's internal service that sends the request. */
    public static final class Service {
        public final AdEventListener listener;

        public Service(AdEventListener listener) {
            this.listener = listener;
        }

        public final void loadAd(RequestPayload request) throws RemoteException {
            LoadError.noFill(listener);
        }

        public final void a1(RequestPayload request) {
            LoadError.noFill(listener);
        }
    }
}
