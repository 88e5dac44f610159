// Stand-in for a suspend block type (Compose's `suspend ScrollScope.() -> Unit` where LazyFlagDelegate passes it on).
package unnamed;

public interface SuspendBlock {
}
