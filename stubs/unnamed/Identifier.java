// Stand-in for Compose's Density as SwitchingFunction kind 26 passes it on: a name of Density, which extends it.
package unnamed;

public interface Identifier {
}
