// Stand-in for the snapshot that session callbacks receive: a type only.
package unnamed;

public interface SessionSnapshot {
}
