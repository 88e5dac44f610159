// Stand-in for the position calculation a PlayerContext carries.
package unnamed;

public interface PositionCalculator {
    long calculate(MediaSource source, long startValue, Object options, long endValue);
}
