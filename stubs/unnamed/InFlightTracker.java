// Stand-in for a tracker of work in flight: its counter.
package unnamed;

public final class InFlightTracker {
    public Object counter;
}
