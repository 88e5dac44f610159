// Stand-in for a listener or subscriber set: what it is handed goes to each of its members.
package unnamed;

public interface ItemHandler<T> {
    void handle(T item);
}
