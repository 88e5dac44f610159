// Stand-in for Compose's currentValueOf as SwitchingFunction kind 26 calls it.
package unnamed;

public final class Injector {
    private Injector() {
    }

    public static Object get(ConsumerNode node, LocalKey key) {
        return node.currentValue(key);
    }
}
