// Stand-in for kotlinx's Dispatchers.Main under the name MusicWidgetHelper uses.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class MainDispatchers {
    public static final Dispatcher MAIN = new Dispatcher(Dispatchers.getMain());

    private MainDispatchers() {
    }
}
