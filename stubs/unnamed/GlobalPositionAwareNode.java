// Stand-in for Compose UI's GlobalPositionAwareModifierNode: hears the node's coordinates after each layout.
package unnamed;

public interface GlobalPositionAwareNode {
    void setPosition(PointerPosition position);
}
