// Stand-in for Kotlin's Function1 under the name the given code uses: a one-argument function.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Saver extends Function1<Object, Object> {
}
