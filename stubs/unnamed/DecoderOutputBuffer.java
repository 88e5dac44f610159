// Stand-in for Media3's caption output buffer: decoded content, its offset, and the owner it goes back to.
package unnamed;

public class DecoderOutputBuffer extends TimedBuffer {
    public OwnerCallback owner;
    public DecodedContent content;
    public long offsetUs;

    /** Hands the buffer back to its decoder once its content has been read. */
    public void release() {
        owner.invoke(this);
    }

    @Override
    public void clear() {
        super.clear();
        content = null;
    }
}
