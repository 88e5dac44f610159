/*
 * Modifier node that carries a prefetch handle and exposes a fixed string as its traversal key.
 */
package unnamed;

public final class TraversablePrefetchNode extends ModifierNode implements KeyedTraversable {
    public PrefetchHandle prefetchState;

    @Override
    public final Object getPrefetchKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
