// Stand-in for Glide's RequestOptions (obfuscated name Q1.e_2): d(strategy) sets the disk cache strategy.
package Q1;

public class e_2 {
    public A1.m_2 diskCacheStrategy = common.CacheStrategy.DEFAULT_STRATEGY;

    public e_2 d(A1.m_2 strategy) {
        diskCacheStrategy = strategy;
        return this;
    }
}
