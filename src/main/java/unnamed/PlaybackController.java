package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the screens call to control playback: the player view model's commands, sent to the session's player.
 */
public class PlaybackController extends EventController implements PlayerViewModel {
    @Override
    public void toggleShuffle() {
        dispatch(new KindEvent((byte) 7));
    }

    @Override
    public void previous() {
        dispatch(new KindEvent((byte) 10));
    }

    @Override
    public void togglePlayPause() {
        dispatch(new KindEvent((byte) 6));
    }

    @Override
    public void next() {
        dispatch(new KindEvent((byte) 9));
    }

    @Override
    public void cycleRepeat() {
        dispatch(new KindEvent((byte) 11));
    }

    /** Asks the service to pause after minutes (0 clears the timer). */
    public void setSleepTimer(int minutes) {
        dispatch(new IntEvent(minutes, (byte) 4));
    }

    /** Plays tracks from index: they become the session's queue. */
    public void play(List tracks, int index) {
        List<MediaItem> items = new ArrayList<>();
        for (Object track : tracks) {
            items.add(MediaEntry.toMediaItem((FetchParams) track));
        }
        dispatch((Function1) player -> {
            ((Player) player).setQueue(items, index, 0L);
            ((Player) player).setPlayWhenReady(true);
            return Unit.INSTANCE;
        });
    }
}
