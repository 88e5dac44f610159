// Stand-in for a debug-build check: a Java assertion, so it fails only where assertions are enabled.
package unnamed;

public final class DebugAssertions {
    private DebugAssertions() {
    }

    public static void check(String message) {
        assert false : message;
    }
}
