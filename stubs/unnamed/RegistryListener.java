// Stand-in for a listener the ListenerRegistry takes: a type only.
package unnamed;

public interface RegistryListener {
}
