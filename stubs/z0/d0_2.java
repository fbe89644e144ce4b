// Stand-in for the ads library's collected signals: the signals map and an error message.
package z0;

import java.util.HashMap;

public final class d0_2 {
    public final HashMap a = new HashMap();
    public String b;
}
