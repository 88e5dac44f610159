// Stand-in for Media3's ListenerSet.IterationFinishedEvent: called with each listener and the flags of its events.
package unnamed;

public interface StateListener {
    void onEvents(Object listener, FlagSet flags);
}
