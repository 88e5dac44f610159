// Stand-in for Kotlin's Function3 under the name MainTabContent implements: a composable body (padding, composer, flags).
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ExceptionHandler extends Function3<Object, Object, Object, Object> {
}
