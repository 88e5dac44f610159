// Stand-in for Compose foundation's Row measure policy: the renderer shows it as a row LinearLayout.
package unnamed;

public class RowPolicy extends LayoutPolicy {
    public RowPolicy(ValueToken arrangement, int gravity) {
        super(arrangement, gravity);
    }
}
