// Stand-in for the material icon Rounded.QueueMusic.
package unnamed;

public final class ListIcons {
    private ListIcons() {
    }

    public static VectorIcon queue() {
        return new VectorIconBuilder("Rounded.QueueMusic", 24f, 24f, 24f, 24f, 0L, 0, false, 96).build();
    }
}
