// Stand-in for an event that a session's listeners handle.
package unnamed;

public interface Event {
}
