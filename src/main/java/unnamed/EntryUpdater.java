package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores a value and switches tab: 2 a home section as the library's category, then the library; 3 a playlist
 * id, then the playlists; 1 a track to add to a playlist, then the playlists.
 */
public final class EntryUpdater implements Function1 {
    public final MutableEntry value;
    public final MutableEntry tab;
    public final byte kind;

    public EntryUpdater(MutableEntry value, MutableEntry tab, byte kind) {
        this.value = value;
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object chosen) {
        value.setValue(chosen);
        tab.setValue(kind == 2 ? "library" : "playlists");
        return Unit.INSTANCE;
    }
}
