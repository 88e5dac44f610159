// Stand-in for a change listener that a merged lambda notifies.
package unnamed;

public interface Listener {
    void onChange(Object value);
}
