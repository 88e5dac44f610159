// Stand-in for Compose's Density as SwitchingFunction kind 26 passes it on: a type only.
package unnamed;

public interface Identifier {
}
