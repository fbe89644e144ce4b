// Stand-in for Glide's DiskCacheStrategy under another name (common.CacheStrategy); an A1.m_2.
package common;

public final class CacheStrategy extends A1.m_2 {
    public static final CacheStrategy DEFAULT_STRATEGY = new CacheStrategy("AUTOMATIC");

    public CacheStrategy(String name) {
        super(name);
    }
}
