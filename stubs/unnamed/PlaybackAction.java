// Stand-in for Media3's ListenerSet.Event: what one event does to one listener.
package unnamed;

public interface PlaybackAction {
    void invoke(Object listener);
}
