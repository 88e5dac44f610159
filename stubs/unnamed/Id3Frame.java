// Stand-in for Media3's Id3Frame: the base of the ID3 frames, known by their four-letter id.
package unnamed;

public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
