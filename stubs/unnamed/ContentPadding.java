// Stand-in for Compose foundation's PaddingValues as the text field decoration takes it.
package unnamed;

public interface ContentPadding {
}
