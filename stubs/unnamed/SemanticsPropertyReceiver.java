// Stand-in for Compose UI's SemanticsPropertyReceiver: where a node writes its semantics properties.
package unnamed;

public interface SemanticsPropertyReceiver {
    void set(Object key, Object value);
}
