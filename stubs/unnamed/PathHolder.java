// Stand-in for Compose UI's AndroidPath: the platform path it wraps.
package unnamed;

import android.graphics.Path;

public class PathHolder {
    public final Path path;

    public PathHolder(Path path) {
        this.path = path;
    }

    /** addPath: destination gets the source path's contours. */
    public static void copyInto(PathHolder destination, PathHolder source) {
        destination.path.addPath(source.path);
    }
}
