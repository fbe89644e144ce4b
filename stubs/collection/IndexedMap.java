// Stand-in for the AndroidX ArrayMap the measurement filters keep their state in.
package collection;

import java.util.LinkedHashMap;

public final class IndexedMap extends LinkedHashMap {
}
