// Stand-in for Media3's ConnectedControllersManager: the player commands each connected controller may use.
package unnamed;

import java.util.HashMap;
import java.util.Set;

public class ConnectedControllers {
    public final HashMap<ConnectedController, Set<Integer>> playerCommands = new HashMap<>();

    public boolean isCommandAvailable(ConnectedController controller, int command) {
        Set<Integer> commands = playerCommands.get(controller);
        return commands != null && commands.contains(command);
    }
}
