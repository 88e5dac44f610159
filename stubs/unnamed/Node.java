// Stand-in for Compose UI's Modifier.Node: its kind bits and its links in a node chain.
package unnamed;

public class Node {
    public int kindSet;
    public int aggregateKindSet;
    public Node child;
    public Node next;
    public boolean isAttached;
}
