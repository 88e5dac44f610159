// Stand-in for the source a ListenerRegistry is built for: a type only.
package unnamed;

public interface ListenerSource {
}
