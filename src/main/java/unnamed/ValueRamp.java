/*
 * Computes a damped position between startValue and endValue from a time within a duration,
 * storing the result in current when constructed. compute scales the time linearly into the range,
 * subtracts damping plus a twentieth of that offset, and clamps the result to between startValue
 * and endValue - 1.
 */
package unnamed;

public final class ValueRamp {
  public final long seed;

  public final long time;
  public long elapsed;

  public long duration;

  public long startValue;

  public long endValue;

  public final long damping;
  public long current;


  public ValueRamp(
    final long seed,
    final long time,
    final long duration,
    final long startValue,
    final long endValue,
    final long damping
  ) {
    this.seed = seed;
    this.time = time;
    this.elapsed = 0;
    this.duration = duration;
    this.startValue = startValue;
    this.endValue = endValue;
    this.damping = damping;
    // elapsed is 0 at this point, so the first value is measured from the start of the duration.
    this.current = compute(this.time, this.elapsed, this.duration, this.startValue, this.endValue, this.damping);
  }

  public static long compute(
    final long time,
    final long elapsed,
    final long duration,
    final long startValue,
    final long endValue,
    final long damping
  ) {
    // A range narrower than 2, or fewer than 2 units of remaining duration, returns startValue
    // directly. This also avoids dividing by zero below.
    if (startValue + 1 >= endValue || elapsed + 1 >= duration)
      return startValue;

    // The float division keeps the fractional rate. For example, time 50, elapsed 0, duration 100,
    // start 0, end 1000 and damping 10 give offset 500, then 500 - 10 - 25 = 465, which lies
    // inside the clamp range.
    final long offset = (long) ((time - elapsed) * ((float)(endValue - startValue) / (duration - elapsed)));
    return Numbers.clamp(
      offset + startValue - damping - offset / 20,
      startValue,
      endValue - 1
    );
  }
}
