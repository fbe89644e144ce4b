// Stand-in for FirebaseCrashlytics: holds its core.
package l4;

public final class b_2 {
    public final p4.p_2 a = new p4.p_2();
}
