// Stand-in for Media3's AudioAttributes: content type, flags, usage, capture policy and spatialization, which the
// player hands on to the platform's audio attributes.
package unnamed;

public class AudioSettings implements Attributes {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public final boolean isContentSpatialized;
    public final boolean isHapticChannelsMuted;

    public AudioSettings(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, boolean isContentSpatialized, boolean isHapticChannelsMuted) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.isContentSpatialized = isContentSpatialized;
        this.isHapticChannelsMuted = isHapticChannelsMuted;
    }

    /**
     * Spatialization behaviour is kept in a field but never set on the platform builder here,
     * unlike Media3, which sets it from API 32 on.
     */
    public android.media.AudioAttributes toPlatform() {
        return new android.media.AudioAttributes.Builder().setContentType(contentType).setFlags(flags).setUsage(usage).setAllowedCapturePolicy(allowedCapturePolicy).build();
    }
}
