// Stand-in for a UI session's entry cache (SwitchingFunction kind 6).
package unnamed;

public interface EntryCache {
    Object get(Object key);
}
