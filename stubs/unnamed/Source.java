// Stand-in for Compose foundation's MutatePriority, as a type: MutationPriority implements it.
package unnamed;

public interface Source {
}
