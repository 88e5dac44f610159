// Stand-in for Compose runtime's CompositionData as SlotRange implements it.
package unnamed;

public interface Ranked2 {
}
