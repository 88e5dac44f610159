// Stand-in for the Compose runtime's unsupported().
package unnamed;

public final class Unsupported {
    private Unsupported() {
    }

    public static void fail() {
        throw new UnsupportedOperationException();
    }
}
