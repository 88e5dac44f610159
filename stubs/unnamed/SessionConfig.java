// Stand-in for the configuration that session callbacks receive: a type only.
package unnamed;

public interface SessionConfig {
}
