// Stand-in for Compose UI's Shape: the outline it gives for a size, layout direction and density.
package unnamed;

public interface Shape {
    Object outlineFor(long size, int layoutDirection, DrawingScope density);
}
