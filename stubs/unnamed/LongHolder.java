// Stand-in for Compose UI's Color value class under the name CompositePolicy boxes it with: the same as ColorValue.
package unnamed;

public final class LongHolder extends ColorValue {
    public LongHolder(long value) {
        super(value);
    }
}
