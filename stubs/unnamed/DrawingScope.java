// Stand-in for Compose UI's DrawScope: an Android canvas and the size of the area drawn (a Size packed in a long).
// It is its own draw context.
package unnamed;

import android.graphics.Canvas;

public class DrawingScope {
    private final NativeCanvasWrapper canvas;
    private final long size;

    public DrawingScope(Canvas canvas, long size) {
        this.canvas = new NativeCanvasWrapper(canvas);
        this.size = size;
    }

    public long size() {
        return size;
    }

    public DrawingScope getDrawContext() {
        return this;
    }

    public CanvasHandle getCanvas() {
        return canvas;
    }
}
