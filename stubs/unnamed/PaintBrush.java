// Stand-in for Compose UI's Brush; SolidFill is the solid-colour one.
package unnamed;

public interface PaintBrush {
}
