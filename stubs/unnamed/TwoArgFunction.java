// Stand-in for Kotlin's Function2 under the name the given code uses: a two-argument function.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
