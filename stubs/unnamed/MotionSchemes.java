// Stand-in for material3's MotionScheme lookup (MotionSchemeKeyTokens.value()).
package unnamed;

public final class MotionSchemes {
    private MotionSchemes() {
    }

    public static MotionSpec specFor(MotionToken token, ComposerHandle composer) {
        return new MotionSpec(token);
    }
}
