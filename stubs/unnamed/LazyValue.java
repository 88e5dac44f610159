// Stand-in for Kotlin's Lazy as the given code reads it.
package unnamed;

public interface LazyValue {
    Object getValue();
}
