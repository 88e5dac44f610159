/*
 * Draws the player's content area for one MediaEntry as a column, with its title above its artist;
 * the colour, playback state, view model and session info it is built with are kept as fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The player's content box: the current track's title and artist. */
public final class ControlsLambda implements Function3<Object, Object, Object, Object> {
    public final long contentColor;
    public final MediaEntry item;
    public final PlaybackState state;
    public final PlayerViewModel viewModel;
    public final SessionInfo sessionInfo;

    public ControlsLambda(long contentColor, MediaEntry item, PlaybackState state, PlayerViewModel viewModel, SessionInfo sessionInfo) {
        this.contentColor = contentColor;
        this.item = item;
        this.state = state;
        this.viewModel = viewModel;
        this.sessionInfo = sessionInfo;
    }

    @Override
    public Object invoke(Object scope, Object composerValue, Object changed) {
        // Only the composer argument is cast and used, and the title and artist come from the item
        // captured at construction.
        Composer composer = (Composer) composerValue;
        MainScreens.column(composer, null, () -> {
            MainScreens.text(composer, item.title);
            MainScreens.text(composer, item.artist);
        });
        return Unit.INSTANCE;
    }
}
