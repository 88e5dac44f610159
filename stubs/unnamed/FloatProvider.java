// Stand-in for Compose UI's ScrollAxisRange: the function giving an axis's current value.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatProvider {
    public final Function0 provider;

    public FloatProvider(Function0 provider) {
        this.provider = provider;
    }
}
