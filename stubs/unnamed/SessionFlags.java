// Stand-in for the flags that session callbacks receive: a type only.
package unnamed;

public interface SessionFlags {
}
