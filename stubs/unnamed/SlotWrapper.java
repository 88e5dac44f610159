// Stand-in for Compose runtime's RememberObserverHolder: the remembered value it wraps.
package unnamed;

public class SlotWrapper {
    public Object value;
}
