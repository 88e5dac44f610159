// Stand-in for a visitor of modifier nodes.
package unnamed;

public interface NodeVisitor {
    void visit(Node node);
}
