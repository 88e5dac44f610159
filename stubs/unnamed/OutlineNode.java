// Stand-in for Compose foundation's BackgroundNode as its outline lambda uses it.
package unnamed;

public final class OutlineNode {
    public Shape shape;
    public Object outline;
}
