// Stand-in for Play Core's AppUpdateInfo (obfuscated name): a availability (1 none, 2 available),
// b install status (11 downloaded), c the update flow's intent, d whether that flow was started.
package Q3;

import android.app.PendingIntent;

public final class a_2 {
    public final int a;
    public final int b;
    public PendingIntent c;
    public boolean d;

    public a_2(int availability, int installStatus) {
        this.a = availability;
        this.b = installStatus;
    }
}
