// Stand-in for Compose foundation's text-field scroll flags: kind 0 is canScrollForward, other kinds canScrollBackward.
package unnamed;

public final class FlagComputation implements ValueComputation {
    public final FlagSource source;
    public final byte kind;

    public FlagComputation(FlagSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? source.offset < source.maximum : source.offset > 0f;
    }
}
