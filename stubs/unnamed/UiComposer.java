// Stand-in for the Compose runtime's composer under the name MainTabContent casts it to: the Composer a ComposeHost runs.
package unnamed;

public final class UiComposer extends Composer {
    public UiComposer(ComposeHost host) {
        super(host);
    }
}
