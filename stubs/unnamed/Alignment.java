// Stand-in for Compose UI's Alignment (a box's two-way alignment), as an Android gravity.
package unnamed;

public class Alignment extends HorizontalAlignment {
    public Alignment(int gravity) {
        super(gravity);
    }
}
