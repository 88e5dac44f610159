// Stand-in for Compose UI's AndroidPath as a vector path component keeps it: a PathHolder whose platform path, the one
// a vector path is built into, is also named androidPath.
package unnamed;

import android.graphics.Path;

public final class GraphicsPath extends PathHolder {
    public final Path androidPath;

    public GraphicsPath() {
        super(new Path());
        androidPath = path;
    }
}
