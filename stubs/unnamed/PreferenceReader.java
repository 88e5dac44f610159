// Stand-in for DataStore's MutablePreferences: values by key, which a frozen copy no longer accepts.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceReader {
    private final Map<PreferenceKey, Object> values;
    private final boolean frozen;

    public PreferenceReader(boolean frozen) {
        this(new LinkedHashMap<>(), frozen);
    }

    public PreferenceReader(Map values, boolean frozen) {
        this.values = values;
        this.frozen = frozen;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("These preferences are frozen");
        }
    }

    /**
     * A null value is stored as is here, while DataStore removes the key and stores a set as an
     * unmodifiable copy.
     */
    public void set(PreferenceKey key, Object value) {
        checkNotFrozen();
        values.put(key, value);
    }

    public Map<PreferenceKey, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }
}
