/*
 * Composable content for the play/pause button that shows the Pause string while the held playback
 * state is playing and the Play string otherwise.
 */
package unnamed;

import com.elritra.axmusic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The play/pause button's content: Pause while playing, else Play. */
public final class StateContentLambda implements Function2<Object, Object, Object> {
    public final PlaybackState state;
    public final byte kind;

    public StateContentLambda(PlaybackState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        // isPlaying is read on each call, not at construction, so the label follows the state
        // object held by reference.
        MainScreens.text(composer, StringResources.stringResource(state.isPlaying ? R.string.pause : R.string.play, composer));
        return Unit.INSTANCE;
    }
}
