// Stand-in for Compose foundation's PaddingValues as the text field decoration takes it; FixedPadding and
// InnerPadding implement it.
package unnamed;

public interface ContentPadding {
}
