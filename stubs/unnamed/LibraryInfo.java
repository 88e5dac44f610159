// Stand-in for Media3's MediaLibraryInfo: the names of the registered modules.
package unnamed;

public final class LibraryInfo {
    public static String registeredModules = "media3.common, media3.exoplayer, media3.session";

    private LibraryInfo() {
    }
}
