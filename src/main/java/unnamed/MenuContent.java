/*
 * Draws the player's overflow menu as three buttons, each labelled from a string resource. Every
 * click first sets the shared expanded state to false, which collapses the menu, and then either
 * runs onAddToPlaylist or passes onNavigate the route "tags" or "settings".
 */
package unnamed;

import com.elritra.axmusic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The player's "more" menu: add the track to a playlist, edit its tags, or open the settings; each closes the menu. */
public final class MenuContent implements Function3<Object, Object, Object, Object> {
    public final Function1 onNavigate;
    public final Function0 onAddToPlaylist;
    public final MutableState expanded;
    public final byte kind;

    public MenuContent(Function1 onNavigate, Function0 onAddToPlaylist, MutableState expanded, byte kind) {
        this.onNavigate = onNavigate;
        this.onAddToPlaylist = onAddToPlaylist;
        this.expanded = expanded;
        this.kind = kind;
    }

    /**
     * Only the composer argument is used; scope and changed are ignored. The result is always
     * Unit.
     */
    @Override
    public Object invoke(Object scope, Object composerValue, Object changed) {
        Composer composer = (Composer) composerValue;
        MainScreens.button(composer, StringResources.stringResource(R.string.add_to_playlist, composer), () -> {
            // The menu is collapsed before the callback runs, so it is already closed when the
            // callback returns or navigates.
            expanded.setValue(false);
            return onAddToPlaylist.invoke();
        }, false);
        MainScreens.button(composer, StringResources.stringResource(R.string.edit_tags, composer), () -> {
            expanded.setValue(false);
            // "tags" matches the route that the player screen handles itself by opening its tag
            // editor instead of navigating.
            return onNavigate.invoke("tags");
        }, false);
        MainScreens.button(composer, StringResources.stringResource(R.string.tab_settings, composer), () -> {
            expanded.setValue(false);
            return onNavigate.invoke("settings");
        }, false);
        return Unit.INSTANCE;
    }
}
