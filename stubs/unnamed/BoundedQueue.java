// Stand-in for Kotlin's ArrayDeque as the player controller's pending commands use it.
package unnamed;

import java.util.ArrayDeque;

public final class BoundedQueue {
    public int size;
    private final ArrayDeque<Object> items = new ArrayDeque<>();

    public void addLast(Object item) {
        items.addLast(item);
        size = items.size();
    }

    public Object removeFirst() {
        Object item = items.removeFirst();
        size = items.size();
        return item;
    }
}
