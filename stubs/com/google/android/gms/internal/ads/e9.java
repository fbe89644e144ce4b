// Stand-in for Google Mobile Ads' internal native ad engine interface: destroy and media content.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface e9 {
    void w() throws RemoteException;

    Object g() throws RemoteException;
}
