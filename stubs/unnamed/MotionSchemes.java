// Stand-in for material3's MotionSchemeKeyTokens.value (the theme's spec for a token).
package unnamed;

public final class MotionSchemes {
    private MotionSchemes() {
    }

    public static MotionSpec spec(MotionToken token, Composer composer) {
        return new MotionSpec(token);
    }
}
