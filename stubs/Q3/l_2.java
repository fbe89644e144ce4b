// Stand-in for Play Core's AppUpdateOptions (obfuscated name): a() gives the default options.
package Q3;

public final class l_2 {
    public static l_2 a() {
        return new l_2();
    }
}
