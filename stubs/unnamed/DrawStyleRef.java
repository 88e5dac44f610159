// Stand-in for Compose UI's DrawStyle, as the type the span style names; FillStyle is the one kind of it.
package unnamed;

public class DrawStyleRef {
}
