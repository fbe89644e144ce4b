// Stand-in for Play Billing's service proxy: every purchase query answers OK with no purchases.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class b_2 implements d_2 {
    public final Bundle l4(int apiVersion, String packageName, String type, String continuationToken,
            Bundle extras) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>());
        return bundle;
    }
}
