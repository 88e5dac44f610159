// Stand-in for Compose UI's Alignment.Vertical, as an Android gravity.
package unnamed;

public class VerticalAlignment {
    public final int gravity;

    public VerticalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
