// Stand-in for a lazy-layout item placer: a type only.
package unnamed;

public interface ItemPlacer {
}
