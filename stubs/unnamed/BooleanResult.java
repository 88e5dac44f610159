// Stand-in for Compose ui's ImmutableBool: a fixed boolean state.
package unnamed;

public final class BooleanResult {
    public final boolean value;

    public BooleanResult(boolean value) {
        this.value = value;
    }
}
