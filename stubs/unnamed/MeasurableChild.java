// Stand-in for Compose UI's Measurable: a child with a layout id and a preferred size, which measuring fits into the
// constraints.
package unnamed;

public final class MeasurableChild {
    public final Object layoutId;
    public final int width;
    public final int height;

    public MeasurableChild(Object layoutId, int width, int height) {
        this.layoutId = layoutId;
        this.width = width;
        this.height = height;
    }

    public Placeable measure(long constraints) {
        return new Placeable(ConstraintsHelper.constrainWidth(width, constraints), ConstraintsHelper.constrainHeight(height, constraints));
    }

    public int minIntrinsicWidth(int height) {
        return width;
    }

    public int maxIntrinsicWidth(int height) {
        return width;
    }

    public int minIntrinsicHeight(int width) {
        return height;
    }

    public int maxIntrinsicHeight(int width) {
        return height;
    }
}
