package unnamed;

/**
 * Equality and hash depend on type alone.
 */
public final class IntSetHolder {
    public final IntEntries map;

    public IntSetHolder() {
        this.map = new IntEntries(4);
    }

    @Override
    public final int hashCode() {
        return IntSetHolder.class.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two holders are equal and hash the same, whatever their maps contain.
        return obj instanceof IntSetHolder;
    }
}
