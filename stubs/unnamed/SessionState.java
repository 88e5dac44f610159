// Stand-in for the state that session callbacks receive: a type only.
package unnamed;

public interface SessionState {
}
