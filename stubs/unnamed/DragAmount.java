// Stand-in for a drag gesture's accumulated amount.
package unnamed;

public interface DragAmount {
    float current();
}
