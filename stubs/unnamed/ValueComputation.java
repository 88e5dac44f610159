// Stand-in for Kotlin's Function0 under the name the given code uses: a no-argument function.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueComputation extends Function0<Object> {
}
