/*
 * Runs a controller command only when that controller is allowed to issue it. The delegate runs
 * between the session's begin and end controller-call hooks, and a RemoteException is logged, not
 * rethrown. When the command is not available, code 1 still reaches the session's play-request
 * handling and logs a warning if the player has no play/pause. Every other unavailable code is
 * dropped silently.
 */
package unnamed;

import android.os.RemoteException;

public final class CommandCheckingCallback implements ControllerCommand {
    public final LegacyStub stub;
    public final int commandCode;
    public final ControllerCommand delegate;
    public final boolean reportEvent;

    public CommandCheckingCallback(LegacyStub stub, int commandCode, ControllerCommand delegate, boolean reportEvent) {
        this.stub = stub;
        this.commandCode = commandCode;
        this.delegate = delegate;
        this.reportEvent = reportEvent;
    }

    @Override // unnamed.ControllerCommand
    public final void execute(ConnectedController controller) {
        int command = this.commandCode;
        SessionImpl session = this.stub.session;
        ControllerCommand delegate = this.delegate;
        if (this.stub.controllers.isCommandAvailable(controller, command)) {
            session.beginControllerCall(controller);
            try {
                // keeps the RemoteException handler reachable for the compiler
                if (false) {
                    throw (RemoteException) null;
                }
                delegate.execute(controller);
            } catch (RemoteException e) {
                Closeables.warnWithCause("MediaSessionLegacyStub", "Exception in " + controller, e);
            } finally {
                // With reportEvent set, a command set holding this code is built after the
                // delegate returns or fails.
                if (this.reportEvent) {
                    CommandsBuilder builder = new CommandsBuilder();
                    builder.flags.add(command);
                    builder.build();
                }
                // The call ends however the delegate returns, so no controller stays current.
                session.endControllerCall(controller);
            }
            return;
        }
        // Reached only when the availability check failed. For code 1 with play/pause unavailable,
        // onPlayRequested still runs, then the warning is logged, and the delegate is never
        // called.
        if (command == 1) {
            session.onPlayRequested();
            if (!session.playerWrapper.isPlayPauseAvailable()) {
                Closeables.warn("MediaSessionLegacyStub", "Calling play() omitted due to COMMAND_PLAY_PAUSE not being available. If this play command has started the service for instance for playback resumption, this may prevent the service from being started into the foreground.");
            }
        }
    }
}
