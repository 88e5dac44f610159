// Stand-in for the UI session that the merged callbacks (SwitchingFunction kinds 5 and 6) act on: the fields and calls they use.
package unnamed;

public abstract class Session {
    public Connection connection;
    public SessionKey key;
    public Driver driver;

    public abstract boolean isActive();

    public ItemHandler<Event> listeners;
}
