package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The seek slider's thumb in the content colour; the SeekBar that shows the slider draws its own. */
public final class ThumbLambda implements Function3<Object, Object, Object, Object> {
    public final long color;

    public ThumbLambda(long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object sliderState, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
