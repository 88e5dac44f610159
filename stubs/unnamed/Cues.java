// Stand-in for Media3's CueGroup: the player's current subtitle cues; EMPTY has none.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Cues implements CueSet {
    public static final Cues EMPTY = new Cues(Collections.emptyList());

    public final List<Object> cues;

    public Cues(List<Object> cues) {
        this.cues = cues;
    }
}
