// Stand-in for Compose UI's Painter: what it draws into a DrawScope, its intrinsic size, and the alpha, colour
// filter and layout direction a caller applies to it.
package unnamed;

public abstract class BasePainter {
    public abstract boolean applyAlpha(float alpha);

    public abstract boolean applyColorFilter(ColorFilterHolder colorFilter);

    public abstract void applyLayoutDirection(LayoutDirectionKind layoutDirection);

    public abstract long getIntrinsicSize();

    public abstract void drawTo(DrawingScope scope);
}
