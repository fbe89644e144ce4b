// Stand-in for Google Mobile Ads' internal client flag store: every flag reads its default.
package client;

import com.google.android.gms.internal.ads.y7;

public class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final Flags flags = new Flags();

    public static final class Flags {
        public final Object get(y7 flag) {
            return flag.p();
        }

        public final Object a(y7 flag) {
            return flag.p();
        }
    }
}
