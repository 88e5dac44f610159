// Stand-in for the tracker of a UI session's keys (SwitchingFunction kind 6).
package unnamed;

public interface Tracker {
    void remove(SessionKey key);
}
