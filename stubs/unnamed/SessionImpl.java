// Stand-in for Media3's MediaSessionImpl as session tasks and the legacy stub call it: it keeps the
// controller whose call runs, counts play requests and keeps the custom commands and actions it is sent.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import kotlin.Unit;

public class SessionImpl {
    public final PlayerWrapper playerWrapper;
    public ConnectedController currentController;
    public int playRequests;
    public final ArrayList<String> customCommands = new ArrayList<>();
    public final ArrayList<String> customActions = new ArrayList<>();

    public SessionImpl(PlayerWrapper playerWrapper) {
        this.playerWrapper = playerWrapper;
    }

    public void beginControllerCall(ConnectedController controller) {
        currentController = controller;
    }

    public void endControllerCall(ConnectedController controller) {
        if (currentController == controller) {
            currentController = null;
        }
    }

    public void onPlayRequested() {
        playRequests++;
    }

    public Object dispatchCustomCommand(ConnectedController controller, String name, Bundle args) {
        customCommands.add(name);
        return Unit.INSTANCE;
    }

    public Object dispatchCustomAction(ConnectedController controller, String name, Bundle args) {
        customActions.add(name);
        return Unit.INSTANCE;
    }

    /** The session id, unique in the process. */
    public String id;
    public boolean released;

    /** Ends the session; its player is released by its owner. */
    public void release() {
        released = true;
    }
}
