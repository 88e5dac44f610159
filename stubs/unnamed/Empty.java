// Stand-in for the Compose runtime's Composer.Empty under the name CompositePolicy uses.
package unnamed;

public final class Empty {
    public static final Object value = RememberSentinel.empty;

    private Empty() {
    }
}
