// Stand-in for the Compose runtime's Composer interface under the name CompositePolicy uses; Composer implements it.
package unnamed;

public interface ComposerHandle {
    void startRestartGroup(int key);

    ScopeUpdate endRestartGroup();

    void startReplaceGroup(int key);

    void endGroup(boolean node);

    void startDefaults();

    void endDefaults();

    boolean getDefaultsInvalid();

    void skipToGroupEnd();

    boolean shouldExecute(int force, boolean parametersChanged);

    boolean changedBoolean(boolean value);

    boolean changedObject(Object value);

    boolean changedFloat(float value);

    boolean changedInstance(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);
}
