// Stand-in for Media3's Player.Commands.Builder: collects command codes into an unmodifiable set.
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public class CommandsBuilder {
    public final Set<Integer> flags = new TreeSet<>();

    public Set<Integer> build() {
        return Collections.unmodifiableSet(new TreeSet<>(flags));
    }
}
