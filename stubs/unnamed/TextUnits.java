// Stand-in for Compose UI's TextUnit packing: the unit types by ordinal, and a packed value of a unit type.
package unnamed;

public final class TextUnits {
    public static final TextUnitType[] TYPES = TextUnitType.values();

    private TextUnits() {
    }

    public static long pack(TextUnitType type, float value) {
        return (long) type.ordinal() << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
