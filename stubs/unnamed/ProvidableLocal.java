// Stand-in for the Compose runtime's ProvidableCompositionLocal: a composition local whose default a factory makes.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ProvidableLocal {
    public final Function0 defaultFactory;

    public ProvidableLocal(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The provided value that gives this local the value obj. */
    public abstract ProvidedEntry create(Object obj);
}
