// Stand-in for the compiled restart lambda of CompositePolicy.TextFieldContent: composes it again with the same arguments.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextFieldContentUpdate implements Function2 {
    private final CompositePolicy policy;
    private final String text;
    private final ContentSlot innerTextField;
    private final boolean enabled;
    private final boolean singleLine;
    private final PolicyKind visualTransformation;
    private final InteractionEvents interactionState;
    private final boolean isError;
    private final ContentSlot label;
    private final ContentSlot placeholder;
    private final ContentSlot trailingIcon;
    private final FieldColors colors;
    private final ContentPadding padding;
    private final ContentLambda container;
    private final int changed;

    public TextFieldContentUpdate(CompositePolicy policy, String text, ContentSlot innerTextField, boolean enabled, boolean singleLine,
                                  PolicyKind visualTransformation, InteractionEvents interactionState, boolean isError,
                                  ContentSlot label, ContentSlot placeholder, ContentSlot trailingIcon, FieldColors colors,
                                  ContentPadding padding, ContentLambda container, int changed) {
        this.policy = policy;
        this.text = text;
        this.innerTextField = innerTextField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionState = interactionState;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.padding = padding;
        this.container = container;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // Compose's own restart lambdas pass changed | 1 through updateChangedFlags before
        // recomposing; this one passes changed | 1 unchanged, so any other changed bits reach
        // TextFieldContent as stored.
        policy.TextFieldContent(text, innerTextField, enabled, singleLine, visualTransformation, interactionState, isError, label,
                placeholder, trailingIcon, colors, padding, container, (ComposerHandle) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
