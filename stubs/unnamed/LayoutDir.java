// Stand-in for Compose UI's LayoutDirection under the name MusicWidgetHelper uses: Direction implements it.
package unnamed;

public interface LayoutDir {
    int ordinal();
}
