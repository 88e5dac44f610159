// Stand-in for the options that session callbacks receive: a type only.
package unnamed;

public interface SessionOptions {
}
