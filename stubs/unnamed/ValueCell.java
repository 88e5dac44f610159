// Stand-in for the Compose runtime's MutableState under the name TaggedAction uses.
package unnamed;

public interface ValueCell extends ReadableCell, MutableState {
}
