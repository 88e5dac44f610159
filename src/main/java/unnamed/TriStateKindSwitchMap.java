/*
 * Maps ToggleState positions 0, 1 and 2 to switch cases 1, 2 and 3; the array length follows the
 * enum's value count.
 */
package unnamed;

public abstract class TriStateKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$TriStateKind;

    static {
        int[] mapping = new int[ToggleState.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TriStateKind = mapping;
    }
}
