// Stand-in for Compose UI's LayoutCoordinates: where a node is, as an Offset packed in a long, in the root.
package unnamed;

public final class PointerPosition extends TextLayoutInfo {
    public long positionInRoot;

    public PointerPosition(long positionInRoot) {
        this.positionInRoot = positionInRoot;
    }
}
