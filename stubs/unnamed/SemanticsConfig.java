// Stand-in for Compose UI's SemanticsConfiguration: the semantics properties by key, and the merge and clear flags.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SemanticsConfig implements SemanticsReceiver {
    private final Map<Object, Object> properties = new HashMap<>();
    public boolean merging;
    public boolean clearing;

    @Override
    public void set(Object key, Object value) {
        properties.put(key, value);
    }

    public Object getOrNull(SemanticsKey key) {
        return properties.get(key);
    }
}
