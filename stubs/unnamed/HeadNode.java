// Stand-in for Compose UI's NodeChain sentinel head node.
package unnamed;

public final class HeadNode extends Node {
}
