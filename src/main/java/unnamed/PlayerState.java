package unnamed;

/**
 * The player's state as the screens show it.
 */
public class PlayerState {
}
