/*
 * Callback taking a track list and a start index: it asks the holder's controller to play that
 * list from the index, then sets the current tab to "player".
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Plays a list of tracks from an index and shows the player. */
public final class TabNavigation implements Function2<Object, Object, Object> {
    public final RepositoryHolder viewModel;
    public final MutableEntry currentTab;
    public final byte kind;

    public TabNavigation(RepositoryHolder viewModel, MutableEntry currentTab, byte kind) {
        this.viewModel = viewModel;
        this.currentTab = currentTab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tracks, Object index) {
        // The casts expect a List and an Integer; any other argument types throw
        // ClassCastException here.
        viewModel.controller.play((List) tracks, (Integer) index);
        currentTab.setValue("player");
        return Unit.INSTANCE;
    }
}
