package unnamed;

/**
 * One track of the library or the play queue.
 */
public class MediaEntry {
}
