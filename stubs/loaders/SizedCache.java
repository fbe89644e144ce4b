// Stand-in for Glide's model cache: keeps at most maxSize entries, dropping the least recently used.
package loaders;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SizedCache extends LinkedHashMap<Object, Object> {
    public final long maxSize;

    public SizedCache(int initialCapacity, long maxSize) {
        super(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
