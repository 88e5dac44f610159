package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RepeatingStep implements Function2 {
    public final Function2 action;

    public RepeatingStep(long n, Function2 action) {
        count = n;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composeSource, Object selectedItem) {
        ContentScope contentScope = (ContentScope) composeSource;
        int selection = ((Number) selectedItem).intValue();
        // The low bit becomes the first flag. The second flag is false only when the low two bits
        // equal 2, so selection 6 gives 0 and false.
        boolean valid = contentScope.shouldSkip(selection & 1, (selection & 3) != 2);
        if (valid) {
            RepeatingStepRunner.runStep(this.count, this.action, contentScope, 0);
        } else {
            contentScope.finish();
        }
        return Unit.INSTANCE;
    }

    public final long count;
}
