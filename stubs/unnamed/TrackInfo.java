// Stand-in for a track description as player listeners receive it: a type only.
package unnamed;

public interface TrackInfo {
}
