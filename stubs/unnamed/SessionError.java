// Stand-in for an error that session callbacks receive: a type only.
package unnamed;

public interface SessionError {
}
