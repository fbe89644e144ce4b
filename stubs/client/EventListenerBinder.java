// Stand-in for the Google Mobile Ads app-event listener binder interface.
package client;

import android.os.IInterface;

public interface EventListenerBinder extends IInterface {
}
