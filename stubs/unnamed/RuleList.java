// Stand-in for Guava's RegularImmutableList, the list that ImmutableList's builder and of() give.
package unnamed;

public final class RuleList extends Rules {
    public static final RuleList EMPTY = new RuleList(new Object[0]);

    RuleList(Object[] items) {
        super(items);
    }
}
