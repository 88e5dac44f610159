// Stand-in for a snapshot's modified set (a MutableScatterSet of state objects).
package unnamed;

import java.util.LinkedHashSet;

public final class Event {
    public final LinkedHashSet<Config> states = new LinkedHashSet<>();
}
