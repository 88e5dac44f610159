// Stand-in for an R8 merged analytics event lambda; kind picks the listener call.
package unnamed;

public final class SessionEventAction {
    public final byte kind;

    public SessionEventAction(byte kind) {
        this.kind = kind;
    }
}
