// Stand-in for the Compose runtime's State under the name TaggedAction uses.
package unnamed;

public interface ReadableCell extends State {
}
