// Stand-in for Compose UI's ContentDrawScope: drawContent draws what the node wraps.
package unnamed;

public interface ContentDrawScope {
    void drawContent();
}
