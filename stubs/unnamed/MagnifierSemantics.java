// Stand-in for Compose foundation's MagnifierPositionInRoot semantics key.
package unnamed;

public final class MagnifierSemantics {
    public static final String MAGNIFIER_CENTER = "MagnifierPositionInRoot";

    private MagnifierSemantics() {
    }
}
