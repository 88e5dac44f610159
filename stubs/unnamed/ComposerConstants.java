// Stand-in for the Compose runtime's Composer.Empty under the name PlayerControls uses (the same marker).
package unnamed;

public final class ComposerConstants {
    public static final ValueToken EMPTY = RememberSentinel.empty;

    private ComposerConstants() {
    }
}
