/*
 * Single-method test that accepts or rejects one item.
 */
package unnamed;

public interface ItemPredicate {
    boolean apply(Object item);
}
