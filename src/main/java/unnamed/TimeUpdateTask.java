/*
 * Deferred call that, when invoked, runs the context's position calculator on the source with the
 * start value, the context's options and the end value, and stores the result in the shared
 * ResultHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimeUpdateTask implements Function0 {
    public final ResultHolder result;
    public final PlayerContext context;
    public final MediaSource source;
    public final long startValue;
    public final long endValue;

    public TimeUpdateTask(ResultHolder resultHolder, PlayerContext playerContext, MediaSource mediaSource, long startValue, long endValue) {
        this.result = resultHolder;
        this.context = playerContext;
        this.source = mediaSource;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invocation overwrites the holder's value with a fresh calculation.
        this.result.value = this.context.positionCalculator.calculate(this.source, this.startValue, this.context.options, this.endValue);
        return Unit.INSTANCE;
    }
}
