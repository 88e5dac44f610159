// Stand-in for Compose UI's ModifierNodeElement: creates its node, and updates a node that an earlier, unequal element
// created.
package unnamed;

public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
