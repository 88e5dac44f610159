// Stand-in for Media3's session PlayerWrapper as the command gate reads it: the player's available commands.
package unnamed;

import java.util.Set;

public class PlayerWrapper {
    public final Set<Integer> availableCommands;

    public PlayerWrapper(Set<Integer> availableCommands) {
        this.availableCommands = availableCommands;
    }

    /** Command 1 is play/pause. */
    public boolean isPlayPauseAvailable() {
        return availableCommands.contains(1);
    }
}
