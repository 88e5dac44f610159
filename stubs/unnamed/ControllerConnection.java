// Stand-in for Media3's MediaController as the player controller holds it: a connection to a session in this
// process, whose commands act on the session's player. It carries none of a UI session's pending work.
package unnamed;

public final class ControllerConnection extends Connection {
    public final Player player;

    public ControllerConnection(Player player) {
        this.player = player;
    }

    @Override
    public void flushPending() {
    }

    @Override
    public void schedule(Session session, long delay, long deadline) {
    }

    @Override
    public void release(CacheEntry entry) {
    }
}
