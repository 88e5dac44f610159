/*
 * Applies one player command that carries no value to the Player passed to invoke, chosen by kind;
 * each toggle reads the player's current setting and writes its opposite.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A player command without a value: 6 play/pause, 7 shuffle on/off, 9 next, 10 previous, 11 repeat off, all, one. */
public final class KindEvent implements Function1 {
    public final byte kind;

    public KindEvent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        Player player = (Player) target;
        switch (kind) {
            case 6:
                player.setPlayWhenReady(!player.getPlayWhenReady());
                break;
            case 7:
                player.setShuffleModeEnabled(!player.shuffleModeEnabled);
                break;
            case 9:
                player.seekToNext();
                break;
            case 10:
                player.seekToPrevious();
                break;
            // Any kind other than 6, 7, 9 or 10 ends here, 11 included, and cycles off to all to
            // one and back to off; a repeat mode that is neither off nor all becomes off.
            default:
                player.setRepeatMode(player.repeatMode == Player.REPEAT_MODE_OFF ? Player.REPEAT_MODE_ALL
                        : player.repeatMode == Player.REPEAT_MODE_ALL ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
                break;
        }
        return Unit.INSTANCE;
    }
}
