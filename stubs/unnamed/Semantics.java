// Stand-in for Compose UI's Modifier.semantics: the block sets properties (the content description) on the
// modifier it receives.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    public static UiModifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        UiModifier semantics = new UiModifier();
        properties.invoke(semantics);
        return (UiModifier) modifier.then(semantics);
    }
}
