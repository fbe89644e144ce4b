// Stand-in for the AndroidX SimpleArrayMap: a map equal to any map with the same entries.
package androidx.collection;

import java.util.LinkedHashMap;

public final class SimpleArrayMap extends LinkedHashMap {
}
