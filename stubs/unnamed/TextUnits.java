// Stand-in for Compose UI's TextUnit packing: a packed value of a unit type.
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    public static long pack(TextUnitType type, float value) {
        return (long) type.ordinal() << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
