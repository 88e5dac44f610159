// Stand-in for Compose UI's Shape under the name CompositePolicy uses (Shape extends it); the renderer draws no shapes.
package unnamed;

public interface OutlineShape {
}
