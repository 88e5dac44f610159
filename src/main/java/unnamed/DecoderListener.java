package unnamed;

import android.graphics.ImageDecoder;

/**
 * Decodes album art into a software bitmap: the widget's RemoteViews parcel their bitmaps, which a hardware bitmap
 * cannot be.
 */
public final class DecoderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final byte kind;

    public DecoderListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
