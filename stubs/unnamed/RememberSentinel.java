// Stand-in for the Compose runtime's Composer.Empty under the name MainTabContent uses.
package unnamed;

public final class RememberSentinel {
    public static final EmptyMarker empty = new EmptyMarker();

    private RememberSentinel() {
    }
}
