// Stand-in for Compose runtime's ComposeStackTrace: the frames and the composition's source information.
package unnamed;

import java.util.List;

public final class LookupResult {
    public final List frames;
    public final Object info;

    public LookupResult(List frames, Object info) {
        this.frames = frames;
        this.info = info;
    }
}
