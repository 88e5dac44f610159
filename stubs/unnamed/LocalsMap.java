// Stand-in for the Compose runtime's CompositionLocalMap under the name MainTabContent uses.
package unnamed;

public final class LocalsMap extends CompositionLocalMap {
}
