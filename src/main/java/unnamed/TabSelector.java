/*
 * Function0 that switches navigation state when a tab is picked; type chooses the tab. Each call
 * writes screenState and categoryState, screen first, and returns Unit. Types 2 and 3 have the
 * same effect: the screen is cleared and the category set to an empty string.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TabSelector implements Function0 {
    public final byte type;
    public final MutableState screenState;
    public final MutableState categoryState;

    public TabSelector(MutableState screenState, MutableState categoryState, byte type) {
        this.type = type;
        this.screenState = screenState;
        this.categoryState = categoryState;
    }

    @Override
   public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState category = this.categoryState;
        MutableState screen = this.screenState;
        switch (this.type) {
            case 0:
                // Tab 0 sends the "queue" and "eq" screens to "player" and every other screen,
                // null included, to "home". For example, "eq" becomes "player" and "settings"
                // becomes "home". The category becomes "all".
                screen.setValue(!Intrinsics.areEqual((String) screen.getValue(), "queue") && !Intrinsics.areEqual((String) screen.getValue(), "eq") ? "home" : "player");
                category.setValue("all");
                break;
            case 1:
                screen.setValue(null);
                category.setValue("playlists");
                break;
            case 2:
                screen.setValue(null);
                category.setValue("");
                break;
            case 3:
                screen.setValue(null);
                category.setValue("");
                break;
            // Any type outside 0 to 3 sets the screen to an empty string and the category to
            // "create".
            default:
                screen.setValue("");
                category.setValue("create");
                break;
        }
        return unit;
    }
}
