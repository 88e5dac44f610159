// Stand-in for material3's MotionSchemeKeyTokens.value (the theme's spec for a token), under both names the given code calls.
package unnamed;

public final class MotionSchemes {
    private MotionSchemes() {
    }

    public static MotionSpec spec(MotionToken token, ComposerHandle composer) {
        return new MotionSpec(token);
    }

    public static MotionSpec specFor(MotionToken token, ComposerHandle composer) {
        return spec(token, composer);
    }
}
