// Stand-in for Media3's MediaMetadata as player listeners receive it: MediaMetadata implements it.
package unnamed;

public interface MediaDetails {
}
