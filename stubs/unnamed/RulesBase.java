// Stand-in for Guava's ImmutableCollection as the track-selection builder uses it: an unmodifiable list.
package unnamed;

import java.util.AbstractList;

public class RulesBase extends AbstractList<Object> {
    private final Object[] items;

    RulesBase(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
