package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A player command with a long: 9 seeks to value milliseconds. */
public final class LongEvent implements Function1 {
    public final long value;
    public final byte kind;

    public LongEvent(long value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        ((Player) target).seekTo(value);
        return Unit.INSTANCE;
    }
}
