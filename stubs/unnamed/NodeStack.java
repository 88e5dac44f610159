// Stand-in for Compose's MutableVector of nodes as a stack.
package unnamed;

import java.util.Arrays;

public final class NodeStack {
    Node[] nodes;
    int size;

    public NodeStack(Node[] nodes) {
        this.nodes = nodes;
    }

    public void push(Node node) {
        if (size == nodes.length) {
            nodes = Arrays.copyOf(nodes, size * 2 + 1);
        }
        nodes[size++] = node;
    }
}
