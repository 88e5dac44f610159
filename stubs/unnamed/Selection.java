// Stand-in for a selection that session callbacks receive: a type only.
package unnamed;

public interface Selection {
}
