// Stand-in for Compose UI's empty Modifier (the Modifier companion) under the name PlayerControls uses.
package unnamed;

public final class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion empty = INSTANCE;
}
