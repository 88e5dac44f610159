// Stand-in for Compose UI's ScrollAxisRange: the function giving an axis's current value.
package unnamed;

public final class FloatProvider {
    public final ValueComputation provider;

    public FloatProvider(ValueComputation provider) {
        this.provider = provider;
    }
}
