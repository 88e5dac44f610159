// Stand-in for a composable content lambda, (Composer, changed) -> Unit, under the name the given code uses.
package unnamed;

public interface ContentSlot extends TwoArgFunction {
}
