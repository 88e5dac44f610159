// Stand-in for the Compose runtime's derived State.
package unnamed;

public interface DerivedValue extends State {
}
