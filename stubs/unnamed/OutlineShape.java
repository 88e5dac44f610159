// Stand-in for Compose UI's Shape; the renderer draws no shapes.
package unnamed;

public interface OutlineShape {
}
