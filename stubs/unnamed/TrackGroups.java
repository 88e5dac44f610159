// Stand-in for Media3's Tracks as player listeners receive it: a type only.
package unnamed;

public interface TrackGroups {
}
