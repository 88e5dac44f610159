// Stand-in for a composable lambda parameter (@Composable () -> Unit), called with the composer and its changed bits.
package unnamed;

public interface ContentSlot extends TwoArgFunction {
}
