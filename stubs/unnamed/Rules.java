// Stand-in for Guava's ImmutableList: builder() collects the items of a new list.
package unnamed;

import java.util.ArrayList;

public class Rules extends RulesBase {
    Rules(Object[] items) {
        super(items);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final ArrayList<Object> items = new ArrayList<>();

        public Builder add(Object item) {
            items.add(item);
            return this;
        }

        public RuleList build() {
            return new RuleList(items.toArray());
        }
    }
}
