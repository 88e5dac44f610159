package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Starts a launcher: 1 creates the settings export document, the others open audio documents to import. */
public final class LauncherAction implements Function0 {
    static final String[] AUDIO_TYPES = {"audio/*", "application/ogg"};

    public final ResultLauncher launcher;
    public final byte kind;

    public LauncherAction(ResultLauncher launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(kind == 1 ? "ax-music-settings.json" : AUDIO_TYPES);
        return Unit.INSTANCE;
    }
}
