// Stand-in for Compose foundation's CircleShape.
package unnamed;

public final class Shapes {
    public static final RoundedShape circleShape = new RoundedShape(50);

    private Shapes() {
    }

    /** material3's shape for a token: the theme here has no shapes of its own, so a token's shape is the token's default. */
    public static SpanStyle fromToken(SpanStyle token, Composer composer) {
        return token;
    }
}
