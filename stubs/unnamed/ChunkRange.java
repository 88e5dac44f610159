// Stand-in for the byte range of one RIFF chunk or INFO field: its offset in the file and its size with header and pad byte.
package unnamed;

public final class ChunkRange {
    public final long offset;
    public final long size;

    public ChunkRange(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }
}
