// Stand-in for a UI node controller (SwitchingFunction kinds 21 and 22): the fields and calls they use.
package unnamed;

public abstract class Controller {
    public NodeLifecycle lifecycle;
    public Cleanup cleanup;

    public abstract boolean isActive();

    public abstract void setDone(boolean done);
}
