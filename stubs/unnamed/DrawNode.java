// Stand-in for Compose UI's DrawModifierNode.
package unnamed;

public interface DrawNode {
    void draw(ContentDrawScope scope);
}
