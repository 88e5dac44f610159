// Stand-in for a supplier whose current value a lambda stores.
package unnamed;

public interface ValueSupplier {
    Object current();
}
