// Stand-in for Compose UI's layout coordinates as bringIntoView reads them: its node and its packed IntSize.
package unnamed;

public abstract class LayoutElement {
    public long size;

    public abstract Node node();
}
