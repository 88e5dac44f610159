// Stand-in for Compose UI's ObserverModifierNode and DrawModifierNode as one type: observeState runs again when what it
// read changes, onLayout draws the node (by default only its content).
package unnamed;

public interface LayoutAwareNode {
    default void observeState() {
    }

    default void onLayout(LayoutMeasureScope scope) {
        scope.complete();
    }
}
