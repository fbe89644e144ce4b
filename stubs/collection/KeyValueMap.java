// Stand-in for the AndroidX SimpleArrayMap: a map equal to any map with the same entries.
package collection;

import java.util.LinkedHashMap;

public final class KeyValueMap extends LinkedHashMap {
}
