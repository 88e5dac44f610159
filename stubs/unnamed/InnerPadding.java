// Stand-in for Compose foundation's PaddingValues: the padding a scaffold hands its content, in dp.
package unnamed;

public final class InnerPadding implements ContentPadding {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public InnerPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
