package unnamed;

import com.elritra.axmusic.playback.MusicService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A player command with an int: 4 sets the service's sleep timer to value minutes, 5 plays queue item value. */
public final class IntEvent implements Function1 {
    public final int value;
    public final byte kind;

    public IntEvent(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        Player player = (Player) target;
        if (kind == 4) {
            ((MusicService) player.context).setSleepTimer(value);
        } else {
            player.seekTo(value, 0L);
        }
        return Unit.INSTANCE;
    }
}
