// Stand-in for Media3's Decoder interface as the caption decoder implements it.
package unnamed;

public interface BufferDecoder {
    Object dequeueInputBuffer();

    void queueInputBuffer(InputBuffer inputBuffer);

    Object dequeueOutputBuffer();

    void setStartTimeUs(long startTimeUs);

    void setPositionUs(long positionUs);

    void flush();

    void release();
}
