// Stand-in for the LRU cache keeping at most its capacity of most recently used entries.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class m1_2 {
    private final LinkedHashMap<Object, Object> map;

    public m1_2(int capacity) {
        map = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > capacity;
            }
        };
    }

    /** The cached value, or null; a hit counts as a use. */
    public final synchronized Object c(Object key) {
        return map.get(key);
    }
}
