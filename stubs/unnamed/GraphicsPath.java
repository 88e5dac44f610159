// Stand-in for Compose UI's AndroidPath: the android.graphics.Path a vector path is built into.
package unnamed;

import android.graphics.Path;

public final class GraphicsPath {
    public final Path androidPath = new Path();
}
