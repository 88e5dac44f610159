// Stand-in for Compose UI's GlobalPositionAwareModifierNode under the name the text-input node uses.
package unnamed;

public interface TextLayoutObserver {
    void onTextLayout(TextLayoutInfo coordinates);
}
