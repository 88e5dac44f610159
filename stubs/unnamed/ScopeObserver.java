// Stand-in for the Compose runtime observer role that MutableObjectSet takes.
package unnamed;

public interface ScopeObserver {
}
