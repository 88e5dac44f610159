// Stand-in for Compose foundation's SizeElement (size, in dp): a fixed width or height where the bounds are equal.
package unnamed;

public final class SizeConstraint extends UiModifier {
    public SizeConstraint(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        width = minWidth == maxWidth ? minWidth : Float.NaN;
        height = minHeight == maxHeight ? minHeight : Float.NaN;
    }
}
