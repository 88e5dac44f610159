// Stand-in for the Compose runtime's CompositionLocal type; LocalKey is the one kind of it.
package unnamed;

public interface CompositionLocalKey {
}
