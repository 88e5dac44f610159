// Stand-in for the session description that session callbacks receive: a type only.
package unnamed;

public interface SessionInfo {
}
