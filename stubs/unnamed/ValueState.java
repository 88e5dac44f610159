// Stand-in for the Compose runtime's State under the name CompositePolicy uses; SnapshotState implements it.
package unnamed;

public interface ValueState extends State {
}
