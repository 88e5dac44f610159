// Stand-in for Compose UI's Size(width, height) from whole pixels.
package unnamed;

public final class MediaPresetUtils {
    private MediaPresetUtils() {
    }

    public static long packFloatPair(int width, int height) {
        return OffsetValue.pack(width, height);
    }
}
