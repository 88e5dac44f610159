// Stand-in for Compose foundation's CircleShape.
package unnamed;

public final class Shapes {
    public static final RoundedShape circleShape = new RoundedShape(50);

    private Shapes() {
    }
}
