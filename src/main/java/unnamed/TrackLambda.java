package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The seek slider's track over 0..max in the content colour; the SeekBar that shows the slider draws its own. */
public final class TrackLambda implements Function3<Object, Object, Object, Object> {
    public final float max;
    public final long color;

    public TrackLambda(float max, long color) {
        this.max = max;
        this.color = color;
    }

    @Override
    public Object invoke(Object sliderState, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
