// Stand-in for Compose runtime's CompositionGroup as SlotRange implements it.
package unnamed;

public interface Ranked {
}
