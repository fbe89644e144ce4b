// Stand-in for Google Mobile Ads' NativeAd: a (engine), c (icon), a() body, b() headline, e() call to action. The stand-in loaders never fill, so none is made.
package com.google.android.gms.internal.ads;

public abstract class wb {
    public e9 a;
    public bj c;

    public abstract String a();

    public abstract String b();

    public abstract String e();
}
