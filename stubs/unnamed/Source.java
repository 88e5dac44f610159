// Stand-in for Compose foundation's MutatePriority, as a type.
package unnamed;

public interface Source {
}
