// Stand-in for Guava's CharMatcher as CharSetMatcher extends it: a char predicate (an ItemPredicate over Characters)
// that can be negated.
package unnamed;

public abstract class CharPredicate implements ItemPredicate {
    public abstract boolean matches(char c);

    @Override
    public boolean apply(Object c) {
        return matches((Character) c);
    }

    public CharPredicate negate() {
        return new CharSetMatcher(this);
    }

    /** The char as a Java unicode escape: 'a' gives \u0061. */
    protected static String describeChar(char c) {
        return String.format("\\u%04x", (int) c);
    }
}
