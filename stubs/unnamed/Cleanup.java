// Stand-in for a controller's cleanup (SwitchingFunction kind 22): a type only.
package unnamed;

public interface Cleanup {
}
