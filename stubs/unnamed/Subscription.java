// Stand-in for Media3's ListenerSet.ListenerHolder: a listener and the event flags it was sent since the last
// iteration end.
package unnamed;

public final class Subscription {
    public final Object listener;
    public boolean released;
    public boolean flagsChanged;
    public FlagSet.Builder flagsBuilder = new FlagSet.Builder();

    public Subscription(Object listener) {
        this.listener = listener;
    }

    /** Sends the event unless released; event -1 sets no flag. */
    public void invoke(int event, PlaybackAction action) {
        if (released) {
            return;
        }
        if (event != -1) {
            flagsBuilder.add(event);
        }
        flagsChanged = true;
        action.invoke(listener);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Subscription && listener.equals(((Subscription) other).listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
