// Stand-in for the Compose runtime's ComposableLambda under the name CompositePolicy uses; ComposableBlock implements it.
package unnamed;

public interface ContentLambda extends ContentSlot {
}
