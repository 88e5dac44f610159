// Stand-in for the material icons' cache of Rounded.FolderOpen, filled on first use by MainTabContent.
package unnamed;

public final class IconCache {
    public static VectorIcon folderOpen;

    private IconCache() {
    }
}
