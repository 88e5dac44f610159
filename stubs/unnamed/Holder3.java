// Stand-in for a holder whose callback a lambda replaces.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Holder3 {
    public Function0 callback;
}
