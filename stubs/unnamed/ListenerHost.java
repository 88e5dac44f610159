// Stand-in for the host a ListenerRegistry is built for: a type only.
package unnamed;

public interface ListenerHost {
}
