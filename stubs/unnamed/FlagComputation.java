// Stand-in for Compose foundation's text-field scroll flags: kind 0 is canScrollForward, other kinds canScrollBackward.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagComputation implements Function0 {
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
