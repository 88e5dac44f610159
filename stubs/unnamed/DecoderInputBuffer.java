// Stand-in for Media3's DecoderInputBuffer with the caption decoder's queue sequence number.
package unnamed;

public class DecoderInputBuffer extends TimedBuffer implements InputBuffer {
    public final int bufferReplacementMode;
    public long sequenceNumber;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
