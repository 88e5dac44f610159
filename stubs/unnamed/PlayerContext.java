// Stand-in for the player context a position update reads: its position calculator and options.
package unnamed;

public class PlayerContext {
    public final PositionCalculator positionCalculator;
    public final Object options;

    public PlayerContext(PositionCalculator positionCalculator, Object options) {
        this.positionCalculator = positionCalculator;
        this.options = options;
    }
}
