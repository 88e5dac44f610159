package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RepeatingStep implements Function2 {
    public final Function2 action;

    public RepeatingStep(long count, Function2 action) {
        this.count = count;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ContentScope contentScope = (ContentScope) composer;
        int flags = ((Number) changed).intValue();
        // The low bit becomes the first flag. The second flag is false only when the low two bits
        // equal 2, so flags 6 give 0 and false.
        boolean valid = contentScope.shouldSkip(flags & 1, (flags & 3) != 2);
        if (valid) {
            RepeatingStepRunner.runStep(this.count, this.action, contentScope, 0);
        } else {
            contentScope.finish();
        }
        return Unit.INSTANCE;
    }

    public final long count;
}
