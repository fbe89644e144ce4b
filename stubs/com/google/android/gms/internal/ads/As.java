// Stand-in for an obfuscated Google Mobile Ads receiver class; type 3 is the screens' connectivity receiver, which logs whether the device is online.
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class As extends BroadcastReceiver {
    public final int type;

    public As(int type) {
        this.type = type;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        Log.i("NetworkReceiver", info != null && info.isConnected() ? "connected" : "disconnected");
    }
}
