// Stand-in for Compose UI's materializeModifier: modifiers here hold no composed parts, so it returns the modifier.
package unnamed;

public final class Coroutines {
    private Coroutines() {
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        return (UiModifier) modifier;
    }
}
