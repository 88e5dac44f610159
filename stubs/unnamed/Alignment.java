// Stand-in for Compose UI's Alignment (a box's two-way alignment), as an Android gravity.
package unnamed;

public class Alignment extends HorizontalAlignment {
    public Alignment(int gravity) {
        super(gravity);
    }

    /** No alignment, passed where a layout takes its alignment lines: the root and error measure policies have none. */
    public static final Alignment EMPTY = new Alignment(0);
}
