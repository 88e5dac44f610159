// Stand-in for the caption decoder's output-buffer release lambda: puts a buffer back in the decoder's pool.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OwnerCallback implements Function1 {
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
