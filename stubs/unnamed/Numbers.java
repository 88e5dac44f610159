// Stand-in for Media3's Util.constrainValue, under the holder name the given code calls.
package unnamed;

public final class Numbers {
    private Numbers() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
