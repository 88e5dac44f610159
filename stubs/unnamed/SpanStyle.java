// Stand-in for Compose UI's Shape under the name MusicWidgetHelper uses; RoundedShape is the one kind of it.
package unnamed;

public interface SpanStyle {
}
