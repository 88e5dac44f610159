// Stand-in for the caption decoder's output-buffer release lambda: puts a buffer back in the decoder's pool.
package unnamed;

import kotlin.Unit;

public final class OwnerCallback implements Saver {
    public final QueuedBufferDecoder decoder;
    public final byte kind;

    public OwnerCallback(QueuedBufferDecoder decoder, byte kind) {
        this.decoder = decoder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object buffer) {
        DecoderOutputBuffer outputBuffer = (DecoderOutputBuffer) buffer;
        outputBuffer.clear();
        decoder.outputBuffers.add(outputBuffer);
        return Unit.INSTANCE;
    }
}
