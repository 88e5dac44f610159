// Stand-in for a cached UI session entry (SwitchingFunction kind 6).
package unnamed;

public interface CacheEntry {
    void close();
}
