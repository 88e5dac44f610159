// Stand-in for an index interval printed by SwitchingFunction kind 8.
package unnamed;

public final class Interval {
    public int start;
    public int end;
}
