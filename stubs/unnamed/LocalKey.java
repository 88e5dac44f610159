// Stand-in for Compose's CompositionLocal key: identity only.
package unnamed;

public class LocalKey {
}
