/*
 * Per-app filter results keyed by filter index: two bit sets of flags, the latest event time in
 * seconds per index, and a list of event times in seconds per index. One constructor starts empty
 * and marked complete; the other restores saved bit sets and times and is marked incomplete.
 * applyEventFilter folds one FilterResult into these structures, reading the runtime config to
 * decide whether times are deduplicated.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.u3_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;

public final class EventFilterState {
    public final BitSet enabledFlags;
    public final String appId;
    public final FilterRunner owner;
    public final BitSet updatedFlags;
    /**
     * Maps each filter index to a list of event times in seconds, not to a number.
     */
    public final ArrayMap counts;
    public com.google.android.gms.internal.measurement.s1_2 data;
    public final boolean complete;
    /**
     * Maps each filter index to the largest maxTimestamp seen, in seconds.
     */
    public final ArrayMap timestamps;

    public EventFilterState(FilterRunner runner, String id) {
        owner = runner;
        appId = id;
        complete = true;
        enabledFlags = new BitSet();
        updatedFlags = new BitSet();
        timestamps = new ArrayMap();
        counts = new ArrayMap();
    }

    public EventFilterState(FilterRunner runner, String id, com.google.android.gms.internal.measurement.s1_2 filterData, BitSet enabled, BitSet updated, ArrayMap timestampMap, ArrayMap lastTimestamps) {
        owner = runner;
        appId = id;
        enabledFlags = enabled;
        updatedFlags = updated;
        timestamps = timestampMap;
        counts = new ArrayMap();
        // Each saved time seeds a one-element list; a key whose saved value is null gets a list
        // holding null.
        Iterator keys = lastTimestamps.keySet().iterator();

        while(keys.hasNext()) {
            Integer key = (Integer)keys.next();
            List values = new ArrayList();
            values.add((Long)lastTimestamps.getOrDefault(key, (Object)null));
            counts.put(key, values);
        }

        complete = false;
        data = filterData;
    }

    public final void applyEventFilter(FilterResult result) {
        // The bit and map index comes from the filter itself, through a different getter for kind
        // 0 than for other kinds.
        int index = result.kind == 0 ? ((com.google.android.gms.internal.measurement.E0_2)result.filter).m() : ((com.google.android.gms.internal.measurement.y0_2)result.filter).q();
        // A null flag leaves the existing bit as it is.
        if (result.updated != null) {
            updatedFlags.set(index, result.updated);
        }

        if (result.enabled != null) {
            enabledFlags.set(index, result.enabled);
        }

        Long previous;
        if (result.maxTimestamp != null) {
            previous = (Long)timestamps.getOrDefault(index, (Object)null);
            // Milliseconds are cut to whole seconds, and the stored value only ever grows: with
            // 1700 stored, 1699999 ms gives 1699 and is ignored.
            long seconds = result.maxTimestamp / 1000L;
            if (previous == null || seconds > previous) {
                timestamps.put(index, seconds);
            }
        }

        if (result.timestamp != null) {
            List list = (List)counts.getOrDefault(index, (Object)null);
            if (list == null) {
                list = new ArrayList();
                counts.put(index, list);
            }

            // Kind 0 results replace the list, so it holds only their latest time; other kinds
            // append.
            if (result.kind == 0) {
                list.clear();
            }

            u3_2.a();
            MeasurementConfig config = ((MeasurementRuntime)owner.host).config;
            if (config.isEnabled(appId, ConfigFlags.DEDUPE_TIMESTAMPS)) {
                boolean reset;
                if (result.kind == 0) {
                    reset = false;
                } else {
                    reset = ((com.google.android.gms.internal.measurement.y0_2)result.filter).y();
                }

                if (reset) {
                    list.clear();
                }
            }

            u3_2.a();
            // With the flag on, times in the same second are stored once: 5000 and 5999 ms both
            // become 5, leaving the list as [5].
            if (((MeasurementRuntime)owner.host).config.isEnabled(appId, ConfigFlags.DEDUPE_TIMESTAMPS)) {
                long seconds = result.timestamp / 1000L;
                if (!list.contains(seconds)) {
                    list.add(Long.valueOf(seconds));
                }
            } else {
                list.add(Long.valueOf(result.timestamp / 1000L));
            }
        }

    }
}
