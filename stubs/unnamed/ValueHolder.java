// Stand-in for a value holder read by SwitchingFunction kind 9.
package unnamed;

public final class ValueHolder {
    public Object value;
}
