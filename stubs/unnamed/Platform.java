// Stand-in for the platform description string the decoder reads.
package unnamed;

public final class Platform {
    public static final String description = System.getProperty("os.name") + ", " + System.getProperty("os.arch");

    private Platform() {
    }
}
