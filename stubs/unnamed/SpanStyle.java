// Stand-in for Compose UI's Shape under the name MusicWidgetHelper uses (Shape extends it); RoundedShape is the one
// kind of it.
package unnamed;

public interface SpanStyle {
}
