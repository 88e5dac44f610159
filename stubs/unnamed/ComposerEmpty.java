// Stand-in for the Compose runtime's Composer.Empty under the name MusicWidgetHelper uses (the same marker).
package unnamed;

public final class ComposerEmpty {
    public static final EmptyMarker EMPTY = RememberSentinel.empty;

    private ComposerEmpty() {
    }
}
