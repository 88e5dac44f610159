package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * The player view model's command path: each command acts on the playback session's player in this process;
 * until the controller has connected to the session, commands wait in a queue of at most 32 (TaggedAction kind 23).
 */
public class EventController extends Store {
    public Connection connection;
    public final BoundedQueue pending = new BoundedQueue();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public EventController() {
        super(new StoreDatabase(Dispatchers.getMain()));
    }

    /** Sends a command: an IntEvent, LongEvent or KindEvent, or any other action on the player. */
    public void dispatch(Object command) {
        new TaggedAction(this, command, (byte) 23).invoke();
    }

    public void deliver(Connection connection, Function1 action) {
        action.invoke(((ControllerConnection) connection).player);
    }

    public void launch(ControllerTask task) {
        handler.post(task::invoke);
    }

    /** Connects to the session running in this process, if any, and delivers the waiting commands, oldest first. */
    public void connect() {
        MediaSession session = MediaSession.current();
        if (session == null) {
            return;
        }
        connection = new ControllerConnection(session.player);
        while (pending.size > 0) {
            deliver(connection, (Function1) pending.removeFirst());
        }
    }
}
