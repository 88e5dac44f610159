/*
 * Pools decoder buffers and hands them out in a fixed cycle. dequeueInputBuffer lends one free
 * input buffer, and queueInputBuffer must take back that same buffer. dequeueOutputBuffer then
 * decodes queued inputs whose time has been reached and fills an output buffer. Input buffers move
 * between the free and queued deques and go back to the free deque once consumed. Subclasses
 * supply the decoding step, the readiness test and the decoded content.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class QueuedBufferDecoder implements BufferDecoder {
    public DecoderInputBuffer currentBuffer;
    public final ArrayDeque freeInputBuffers;
    public final ArrayDeque outputBuffers;
    public final ArrayDeque queuedInputBuffers;
    public long readPositionUs;
    public long sequenceCounter;
    public long startTimeUs;

    public QueuedBufferDecoder() {
        ArrayDeque freeInputBuffers = new ArrayDeque();
        this.freeInputBuffers = freeInputBuffers;
        // Ten input buffers and two output buffers exist from the start and nothing here allocates
        // more, so either pool can run dry.
        for (int i = 0; i < 10; i++) {
            freeInputBuffers.add(new DecoderInputBuffer(1));
        }
        this.outputBuffers = new ArrayDeque();
        for (int i = 0; i < 2; i++) {
            OwnerCallback callback = new OwnerCallback(this, (byte) 2);
            DecoderOutputBuffer decoderOutputBuffer = new DecoderOutputBuffer();
            decoderOutputBuffer.owner = callback;
            this.outputBuffers.add(decoderOutputBuffer);
        }
        this.queuedInputBuffers = new ArrayDeque();
        // This sentinel turns off start-time dropping in queueInputBuffer until setStartTimeUs
        // supplies a real time.
        this.startTimeUs = -9223372036854775807L;
    }

    @Override // unnamed.BufferDecoder
    public void release() {
    }

    @Override // unnamed.BufferDecoder
    public final void queueInputBuffer(InputBuffer inputBuffer) {
        boolean isCurrent = false;
        if (inputBuffer == this.currentBuffer) {
            isCurrent = true;
        }
        Preconditions2.checkArgument(isCurrent);
        DecoderInputBuffer decoderInputBuffer = (DecoderInputBuffer) inputBuffer;
        long timeUs = decoderInputBuffer.timeUs;
        long startTime;
        // buffers that end before the start time are recycled instead of queued
        if (!decoderInputBuffer.hasFlag(4) && timeUs != Long.MIN_VALUE
                && (startTime = this.startTimeUs) != -9223372036854775807L && timeUs < startTime) {
            // Buffers carrying flag 4 or a time of Long.MIN_VALUE are never dropped here. With a
            // start time of 1,000,000, a buffer at 500,000 without flag 4 is cleared and freed,
            // and the sequence counter does not advance.
            decoderInputBuffer.clear();
            this.freeInputBuffers.add(decoderInputBuffer);
        } else {
            long sequence = this.sequenceCounter;
            // Sequence numbers count queued buffers from zero and restart at zero after flush.
            this.sequenceCounter = 1 + sequence;
            decoderInputBuffer.sequenceNumber = sequence;
            this.queuedInputBuffers.add(decoderInputBuffer);
        }
        this.currentBuffer = null;
    }

    @Override // unnamed.BufferDecoder
    public final void setStartTimeUs(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }

    @Override // unnamed.BufferDecoder
    public final void setPositionUs(long positionUs) {
        this.readPositionUs = positionUs;
    }

    @Override // unnamed.BufferDecoder
    public DecoderOutputBuffer dequeueOutputBuffer() {
        // Returns null when no output buffer is free, when the head queued buffer is later than
        // the read position, or when the queue empties before output is ready.
        if (!this.outputBuffers.isEmpty()) {
            DecoderInputBuffer nextBuffer = null;
            while (!this.queuedInputBuffers.isEmpty()) {
                nextBuffer = (DecoderInputBuffer) this.queuedInputBuffers.peek();
                // Only the head is checked, so buffers are consumed in queue order, and a
                // later-timed head holds back earlier-timed buffers behind it.
                if (nextBuffer.timeUs <= this.readPositionUs) {
                    DecoderInputBuffer decoderInputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.poll();
                    boolean hasFlag = decoderInputBuffer.hasFlag(4);
                    ArrayDeque freeBuffers = this.freeInputBuffers;
                    // A buffer with flag 4 is not decoded; it yields an output buffer marked with
                    // flag 4 and no new content.
                    if (hasFlag) {
                        DecoderOutputBuffer decoderOutputBuffer = (DecoderOutputBuffer) this.outputBuffers.pollFirst();
                        decoderOutputBuffer.addFlag(4);
                        decoderInputBuffer.clear();
                        freeBuffers.add(decoderInputBuffer);
                        return decoderOutputBuffer;
                    }
                    decodeInputBuffer(decoderInputBuffer);
                    if (isOutputReady()) {
                        DecodedContent content = createCurrentFormat();
                        DecoderOutputBuffer decoderOutputBuffer = (DecoderOutputBuffer) this.outputBuffers.pollFirst();
                        long timeUs = decoderInputBuffer.timeUs;
                        decoderOutputBuffer.timeUs = timeUs;
                        decoderOutputBuffer.content = content;
                        decoderOutputBuffer.offsetUs = timeUs;
                        decoderInputBuffer.clear();
                        freeBuffers.add(decoderInputBuffer);
                        return decoderOutputBuffer;
                    }
                    // Input that left no output ready is still recycled, and the loop moves on to
                    // the next queued buffer.
                    decoderInputBuffer.clear();
                    freeBuffers.add(decoderInputBuffer);
                } else {
                    return null;
                }
            }
        }
        return null;
    }

    @Override // unnamed.BufferDecoder
    public final Object dequeueInputBuffer() {
        DecoderInputBuffer decoderInputBuffer;
        // Only one input buffer may be lent at a time; an empty free pool gives null rather than
        // an error.
        Preconditions2.checkState(this.currentBuffer == null);
        ArrayDeque freeBuffers = this.freeInputBuffers;
        if (freeBuffers.isEmpty()) {
            decoderInputBuffer = null;
        } else {
            decoderInputBuffer = (DecoderInputBuffer) freeBuffers.pollFirst();
        }
        this.currentBuffer = decoderInputBuffer;
        return decoderInputBuffer;
    }

    @Override // unnamed.BufferDecoder
    public void flush() {
        // Every queued input buffer and any lent one go back to the free pool, while the output
        // pool and the start time stay as they are.
        this.sequenceCounter = 0L;
        this.readPositionUs = 0L;
        while (!this.queuedInputBuffers.isEmpty()) {
            TimedBuffer decoderInputBuffer = (DecoderInputBuffer) this.queuedInputBuffers.poll();
            decoderInputBuffer.clear();
            this.freeInputBuffers.add(decoderInputBuffer);
        }
        DecoderInputBuffer currentBuffer = this.currentBuffer;
        if (currentBuffer != null) {
            currentBuffer.clear();
            this.freeInputBuffers.add(currentBuffer);
        }
        this.currentBuffer = null;
    }

    public abstract DecodedContent createCurrentFormat();

    public abstract void decodeInputBuffer(DecoderInputBuffer decoderInputBuffer);

    public abstract boolean isOutputReady();
}
