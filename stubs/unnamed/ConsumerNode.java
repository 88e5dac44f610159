// Stand-in for Compose's CompositionLocalAccessorScope as SwitchingFunction kind 26 reads locals from it.
package unnamed;

public interface ConsumerNode {
    Object currentValue(LocalKey key);
}
