// Stand-in for Compose UI's SemanticsPropertyReceiver: takes a semantics value under its key.
package unnamed;

public interface SemanticsPropertyReceiver {
    void set(Object key, Object value);
}
