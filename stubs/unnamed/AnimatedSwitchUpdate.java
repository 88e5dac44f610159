// Stand-in for the compiled restart lambda of CompositePolicy.AnimatedSwitch: composes it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AnimatedSwitchUpdate implements Function2 {
    private final CompositePolicy policy;
    private final boolean enabled;
    private final boolean isError;
    private final InteractionEvents interactionState;
    private final UiModifier modifier;
    private final FieldColors colors;
    private final OutlineShape shape;
    private final float focusedWidth;
    private final float unfocusedWidth;
    private final int changed;
    private final int defaults;

    public AnimatedSwitchUpdate(CompositePolicy policy, boolean enabled, boolean isError, InteractionEvents interactionState,
                                UiModifier modifier, FieldColors colors, OutlineShape shape, float focusedWidth,
                                float unfocusedWidth, int changed, int defaults) {
        this.policy = policy;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionState = interactionState;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.focusedWidth = focusedWidth;
        this.unfocusedWidth = unfocusedWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        policy.AnimatedSwitch(enabled, isError, interactionState, modifier, colors, shape, focusedWidth, unfocusedWidth,
                (ComposerHandle) composer, changed | 1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
