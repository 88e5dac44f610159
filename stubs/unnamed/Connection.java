// Stand-in for a UI session's connection (SwitchingFunction kinds 5 and 6): the fields and calls they use.
package unnamed;

public abstract class Connection {
    public boolean closed;
    public Object pending;
    public Object pendingSecond;
    public ValueMapper fallback;
    public EntryCache cache;
    public Tracker tracker;

    public abstract void flushPending();

    public abstract void schedule(Session session, long delay, long deadline);

    public abstract void release(CacheEntry entry);
}
