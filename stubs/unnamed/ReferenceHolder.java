// Stand-in for the holder of the playlist reference the reorder callbacks read.
package unnamed;

public class ReferenceHolder {
    public long id;
}
