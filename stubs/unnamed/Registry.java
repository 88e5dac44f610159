// Stand-in for the snapshot registry; SwitchingFunction's (int, Registry) constructor takes it as a type only.
package unnamed;

public final class Registry {
}
