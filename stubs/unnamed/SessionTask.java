// Stand-in for Media3's MediaSessionStub.SessionTask: work run on the session for one controller call.
package unnamed;

public interface SessionTask {
    Object run(SessionImpl session, ConnectedController controller, int sequenceNumber);
}
