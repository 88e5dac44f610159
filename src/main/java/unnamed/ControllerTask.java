package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Connects the controller to the playback session, which delivers the commands queued until then. */
public final class ControllerTask implements Function0 {
    public final EventController controller;
    public final byte kind;

    public ControllerTask(EventController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        controller.connect();
        return Unit.INSTANCE;
    }
}
