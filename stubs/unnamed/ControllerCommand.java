// Stand-in for Media3's legacy-stub controller task: a command run for one controller.
package unnamed;

import android.os.RemoteException;

public interface ControllerCommand {
    void execute(ConnectedController controller) throws RemoteException;
}
