// Stand-in for Glide's RequestOptions under another name (imageopts.ImageOptions); a Q1.e_2.
package imageopts;

import common.CacheStrategy;

public final class ImageOptions extends Q1.e_2 {
    public Q1.e_2 cacheWith(CacheStrategy strategy) {
        return d(strategy);
    }
}
