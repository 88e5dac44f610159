// Stand-in for the Compose runtime's ProvidedValue as a composition local builds it.
package unnamed;

public final class ProvidedEntry extends ProvidedValue {
    public final ProvidableLocal local;
    public final boolean explicitNull;
    public final Policy mutationPolicy;
    public final MutableState state;
    public final boolean isDynamic;

    public ProvidedEntry(ProvidableLocal local, Object value, boolean explicitNull, Policy mutationPolicy, MutableState state,
                         boolean isDynamic) {
        // The inherited key stays null here, unlike Compose's compositionLocal; only local names
        // the local.
        super(null, value);
        this.local = local;
        this.explicitNull = explicitNull;
        this.mutationPolicy = mutationPolicy;
        this.state = state;
        this.isDynamic = isDynamic;
    }
}
