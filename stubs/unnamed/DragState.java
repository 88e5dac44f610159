// Stand-in for Compose UI's accessibility ScrollObservationScope: a node's scroll axes and their last values.
package unnamed;

public final class DragState {
    public int id;
    public FloatProvider xSource;
    public FloatProvider ySource;
    public Float lastX;
    public Float lastY;
}
