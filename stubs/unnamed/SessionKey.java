// Stand-in for the key of a UI session (SwitchingFunction kind 6): a type only.
package unnamed;

public interface SessionKey {
}
