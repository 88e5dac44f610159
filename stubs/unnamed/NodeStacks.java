// Stand-in for Compose UI's pop helper on a nullable node stack.
package unnamed;

public final class NodeStacks {
    private NodeStacks() {
    }

    /** The last pushed node, or null when the stack is missing or empty. */
    public static Node pop(NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        Node node = stack.nodes[--stack.size];
        stack.nodes[stack.size] = null;
        return node;
    }
}
