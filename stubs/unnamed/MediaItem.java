// Stand-in for Media3's MediaItem as the service reads and rebuilds it: a media id, the local URI and the metadata.
package unnamed;

import android.net.Uri;

public final class MediaItem {
    public final String mediaId;
    public final LocalConfiguration localConfiguration;
    public final MediaMetadata mediaMetadata;

    public MediaItem(String mediaId, Uri uri, MediaMetadata mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = uri == null ? null : new LocalConfiguration(uri);
        this.mediaMetadata = mediaMetadata;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class LocalConfiguration {
        public final Uri uri;

        public LocalConfiguration(Uri uri) {
            this.uri = uri;
        }
    }

    /** Makes a copy of an item with other metadata. */
    public static final class Builder {
        private final MediaItem item;
        public MediaMetadata mediaMetadata;

        public Builder(MediaItem item) {
            this.item = item;
            this.mediaMetadata = item.mediaMetadata;
        }

        public MediaItem build() {
            return new MediaItem(item.mediaId, item.localConfiguration == null ? null : item.localConfiguration.uri, mediaMetadata);
        }
    }
}
