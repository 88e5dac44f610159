// Stand-in for the Compose runtime's ProvidableCompositionLocal: a composition local whose default a factory makes.
package unnamed;

public abstract class ProvidableLocal {
    public final ValueComputation defaultFactory;

    public ProvidableLocal(ValueComputation defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The provided value that gives this local the value obj. */
    public abstract ProvidedEntry create(Object obj);
}
