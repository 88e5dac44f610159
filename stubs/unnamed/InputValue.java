// Stand-in for the value a merged lambda's supplier gives and its transform maps.
package unnamed;

public interface InputValue {
}
