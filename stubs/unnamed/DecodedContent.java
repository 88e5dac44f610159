// Stand-in for Media3's Subtitle: the cues a caption decoder gives for one output buffer.
package unnamed;

public interface DecodedContent {
}
