// Stand-in for the AndroidX ArrayMap the measurement filters keep their state in.
package androidx.collection;

import java.util.LinkedHashMap;

public final class ArrayMap extends LinkedHashMap {
}
