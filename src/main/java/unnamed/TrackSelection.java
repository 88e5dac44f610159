/*
 * No-argument action that reads the player snapshot from the held entry and passes its track to
 * onSelect; when the snapshot has no track it does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hands the current track, if any, to onSelect. */
public final class TrackSelection implements Function0 {
    public final Function1 onSelect;
    public final MutableEntry playerState;
    public final byte kind;

    public TrackSelection(Function1 onSelect, MutableEntry playerState, byte kind) {
        this.onSelect = onSelect;
        this.playerState = playerState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The entry is read when the action fires, so the track is whichever is current at that
        // moment.
        FetchParams track = ((PlayerSnapshot) playerState.getValue()).track;
        if (track != null) {
            onSelect.invoke(track);
        }
        return Unit.INSTANCE;
    }
}
