// Stand-in for Compose UI's Density as an arrangement receives it: a name of Density, which extends it.
package unnamed;

public interface LayoutScope {
}
