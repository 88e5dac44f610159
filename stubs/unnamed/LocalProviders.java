// Stand-in for the Compose runtime's CompositionLocalProvider. The runtime gives every group the root locals (see
// CompositionLocalMap), so the values are not provided: the content runs with the locals it has.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedValue value, Function2 content, Composer composer, int changed) {
        provideAll(new ProvidedValue[] { value }, content, composer, changed);
    }

    public static void provideAll(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        content.invoke(composer, (changed >> 3) & 0xE);
    }
}
