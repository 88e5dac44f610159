// Stand-in for Media3's MediaSession.ControllerInfo: one connected controller, known by identity.
package unnamed;

public class ConnectedController {
}
