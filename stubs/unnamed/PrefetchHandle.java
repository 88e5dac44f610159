// Stand-in for Compose foundation's LazyLayoutPrefetchState as the prefetch node holds it: a type only.
package unnamed;

public class PrefetchHandle {
}
