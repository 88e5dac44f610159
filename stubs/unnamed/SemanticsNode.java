// Stand-in for Compose UI's SemanticsModifierNode, also read as the SemanticsNode whose configuration a lookup
// reads: its configuration is what it applies.
package unnamed;

public interface SemanticsNode {
    void applySemantics(SemanticsPropertyReceiver receiver);

    default SemanticsConfig getConfig() {
        SemanticsConfig config = new SemanticsConfig();
        applySemantics(config);
        return config;
    }
}
