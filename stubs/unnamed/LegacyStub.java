// Stand-in for Media3's MediaSessionLegacyStub as the command gate reads it: the session and its controllers.
package unnamed;

public class LegacyStub {
    public final SessionImpl session;
    public final ConnectedControllers controllers = new ConnectedControllers();

    public LegacyStub(SessionImpl session) {
        this.session = session;
    }
}
