/*
 * Runs later as a session task, passing the stored name and Bundle to the session. Mode 0
 * dispatches them as a custom command and any other mode as a custom action, and the task returns
 * the dispatch result.
 */
package unnamed;

import android.os.Bundle;

public final class SessionCommandHandler implements SessionTask {
    public final byte mode;
    public final String commandName;
    public final Bundle argument;

    public SessionCommandHandler(String commandName, Bundle argument, byte mode) {
        this.mode = mode;
        this.commandName = commandName;
        this.argument = argument;
    }

    @Override // unnamed.SessionTask
    public final Object run(SessionImpl session, ConnectedController controller, int sequenceNumber) {
        byte mode = this.mode;
        Bundle args = this.argument;
        String name = this.commandName;
        switch (mode) {
            case 0:
                return session.dispatchCustomCommand(controller, name, args);
            default:
                return session.dispatchCustomAction(controller, name, args);
        }
    }
}
