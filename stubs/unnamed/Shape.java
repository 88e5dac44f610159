// Stand-in for Compose UI's Shape: the outline it gives for a size, layout direction and density; OutlineShape and
// SpanStyle are its other names.
package unnamed;

public interface Shape extends OutlineShape, SpanStyle {
    Object outlineFor(long size, int layoutDirection, DrawingScope density);
}
