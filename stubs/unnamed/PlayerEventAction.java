// Stand-in for an R8 merged analytics event lambda; kind picks the listener call.
package unnamed;

public final class PlayerEventAction {
    public final byte kind;

    public PlayerEventAction(byte kind) {
        this.kind = kind;
    }
}
