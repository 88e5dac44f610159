// Stand-in for the driver behind a UI session or renderer (SwitchingFunction kinds 5 and 24): the calls made on it.
package unnamed;

public interface Driver {
    ValueMapper getSaver();

    Object getPendingError();

    void flush();
}
