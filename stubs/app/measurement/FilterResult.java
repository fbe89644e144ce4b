// Stand-in for one event filter's outcome; null fields leave the state unchanged.
package app.measurement;

public final class FilterResult {
    /** 0: filter is an E0_2 (index from m()); else a y0_2 (index from q()). */
    public int kind;
    public Object filter;
    public Boolean updated;
    public Boolean enabled;
    /** Milliseconds. */
    public Long maxTimestamp;
    public Long timestamp;
}
