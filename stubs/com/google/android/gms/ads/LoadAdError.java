// Stand-in for Google Mobile Ads' LoadAdError: the code and message of a failed load.
package com.google.android.gms.ads;

public final class LoadAdError {
    /** The error code every stand-in load reports. */
    public static final int NO_FILL = 3;

    public final int code;
    public final String message;

    /**
     * The SDK's constructor also takes a domain, cause and response info.
     */
    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Reports "no fill" to the listener on the main thread, as a load without a network ends. */
    public static void noFill(AdListener listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper())
                    .post(() -> listener.onAdFailedToLoad(new LoadAdError(NO_FILL, "No fill.")));
        }
    }

    /** The same for a full-screen ad's load callback. */
    public static void noFill(AdLoadCallback callback) {
        new android.os.Handler(android.os.Looper.getMainLooper())
                .post(() -> callback.onAdFailedToLoad(new LoadAdError(NO_FILL, "No fill.")));
    }
}
