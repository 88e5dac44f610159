// Stand-in for Compose UI's ImageVector.Builder: collects paths into a VectorIcon.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorIconBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final List<List<PathNode>> paths = new ArrayList<>();
    private final List<SolidFill> fills = new ArrayList<>();

    /** The tint, blend mode and mirroring arguments are not kept: the renderer draws no icons. */
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                             long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    public static void addPath(VectorIconBuilder builder, List<PathNode> nodes, SolidFill fill) {
        builder.paths.add(nodes);
        builder.fills.add(fill);
    }

    public VectorIcon build() {
        return new VectorIcon(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, fills);
    }
}
