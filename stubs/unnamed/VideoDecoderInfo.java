// Stand-in for a video decoder description as player listeners receive it: a type only.
package unnamed;

public interface VideoDecoderInfo {
}
