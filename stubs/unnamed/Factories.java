// Stand-in for kotlinx's Channel() and Compose's Animatable(Float), as the nodes call them.
package unnamed;

public final class Factories {
    private Factories() {
    }

    /** A channel of the given capacity (0: a rendezvous); the mask and the undelivered-element handler are defaults. */
    public static EventChannel channel(int capacity, int mask, Object onUndelivered) {
        return new EventChannel(capacity);
    }

    public static FloatAnimator floatOf(float initialValue) {
        return new FloatAnimator(initialValue);
    }
}
