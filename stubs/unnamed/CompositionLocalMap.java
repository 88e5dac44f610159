// Stand-in for the Compose runtime's CompositionLocalMap: the values composition locals have in a group. No code
// that this runtime runs provides one, so each key reads its default.
package unnamed;

public class CompositionLocalMap {
    public Object get(LocalKey key) {
        return key.defaultValue;
    }
}
