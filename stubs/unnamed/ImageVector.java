// Stand-in for Compose UI's ImageVector: a vector image as data (its root group of paths), with its sizes in dp,
// tint and a generation id that tells two images apart. VectorIcon is the same image under the name the screens use.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class ImageVector {
    private static final AtomicInteger generations = new AtomicInteger();

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroup root;
    /** The tint colour: 16 (Color.Unspecified, as the painter code reads it) for none. */
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final float generationId = generations.getAndIncrement();

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                       VectorGroup root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }
}
