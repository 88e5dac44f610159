// Stand-in for the Compose runtime's MutableState under the name the painter and text-input code use.
package unnamed;

public interface StateHolder extends MutableState {
}
