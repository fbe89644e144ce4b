// Stand-in for a library map builder: its entries.
package builders;

import java.util.HashMap;
import java.util.Map;

public final class MapBuilder {
    public final Map<String, Object> entries = new HashMap<>();
}
