// Stand-in for a value read through getValue (Compose's State, Kotlin's Lazy).
package unnamed;

public interface LazyValue {
    Object getValue();
}
