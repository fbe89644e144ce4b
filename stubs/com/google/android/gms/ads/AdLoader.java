// Stand-in for Google Mobile Ads' AdLoader and its Builder (native ads): every load answers "no fill"
// through the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import client.RequestPayload;
import com.google.android.gms.internal.ads.y8;

import nativeads.NativeAdLoadedHandler;

public class AdLoader {
    public final Context context;
    public final Service service;
    public final Service delegate;

    public AdLoader(Context context, AdListener listener) {
        this.context = context;
        this.service = new Service(listener);
        this.delegate = service;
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

    /** Stand-in for AdLoader.Builder (native ads). */
    public static class Builder {
        public final Context context;
        public final String adUnitId;
        public final Options delegate = new Options();
        public NativeAdLoadedHandler handler;
        public AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        /**
         * Returns void here; the SDK's builder methods return the builder for chaining.
         */
        public final void forNativeAd(NativeAdLoadedHandler handler) {
            this.handler = handler;
        }

        public final void withAdListener(AdListener listener) {
            this.listener = listener;
        }

        /**
         * The handler and ad unit id are not passed on, while the SDK's loader uses them to
         * request and deliver native ads.
         */
        public AdLoader build() {
            return new AdLoader(context, listener);
        }

        /** Stand-in for the builder's internal delegate that takes the native ad options. */
        public static final class Options {
            public y8 options;

            public final void setNativeOptions(y8 options) throws RemoteException {
                this.options = options;
            }

            public final void z0(y8 options) {
                this.options = options;
            }
        }
    }
}
