// Stand-in for Compose UI's materializeModifier under the name PlayerControls uses.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return Coroutines.materialize(composer, modifier);
    }
}
