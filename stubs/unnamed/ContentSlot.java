// Stand-in for a composable lambda parameter (@Composable () -> Unit), called with the composer and its changed bits.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentSlot extends Function2<Object, Object, Object> {
}
