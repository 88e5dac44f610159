// Stand-in for Compose's Animatable<Float> as its start, end and bounds are read; FloatAnimator animates it.
package unnamed;

public class FloatAnimation {
    public volatile float value;
    public float targetValue;
    public float lowerBound;
    public float upperBound;

    public float startValue() {
        return value;
    }

    public float endValue() {
        return targetValue;
    }

    public float lowerBound() {
        return lowerBound;
    }

    public float upperBound() {
        return upperBound;
    }
}
