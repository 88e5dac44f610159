// Stand-in for one scanned RIFF chunk: its range and, for a LIST/INFO chunk, the field ranges it keeps (else null).
package unnamed;

import java.util.List;

public final class RiffChunk {
    public final ChunkRange chunkRange;
    public final List subChunks;

    public RiffChunk(ChunkRange chunkRange, List subChunks) {
        this.chunkRange = chunkRange;
        this.subChunks = subChunks;
    }
}
