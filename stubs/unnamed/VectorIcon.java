// Stand-in for Compose UI's ImageVector under the name the screens use: an icon's paths, each with its fill, as the
// root group of an ImageVector, untinted; the renderer draws no icons.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorIcon extends ImageVector {
    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                      List<List<PathNode>> paths, List<SolidFill> fills) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, new VectorGroup("", group(paths, fills)), 16L, 5,
                false);
    }

    private static List<VectorPath> group(List<List<PathNode>> paths, List<SolidFill> fills) {
        List<VectorPath> children = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            children.add(new VectorPath(paths.get(i), fills.get(i)));
        }
        return children;
    }
}
