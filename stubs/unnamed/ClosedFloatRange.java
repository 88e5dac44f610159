// Stand-in for Kotlin's ClosedFloatingPointRange<Float>.
package unnamed;

/**
 * Holds only the bounds: no contains or isEmpty, unlike Kotlin.
 */
public final class ClosedFloatRange {
    public final float start;
    public final float endInclusive;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
