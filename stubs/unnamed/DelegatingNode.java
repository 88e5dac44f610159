// Stand-in for Compose UI's DelegatingNode: the first of the nodes it delegates to.
package unnamed;

public class DelegatingNode extends Node {
    public Node delegate;
}
