// Stand-in for kotlinx's Dispatchers.Default under the name MusicWidgetHelper uses.
package unnamed;

public final class Dispatchers {
    public static final Dispatcher DEFAULT = new Dispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private Dispatchers() {
    }
}
