// Stand-in for Compose foundation's Column measure policy: the renderer shows it as a column LinearLayout.
package unnamed;

public final class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy(ValueToken arrangement, int gravity) {
        super(arrangement, gravity);
    }
}
