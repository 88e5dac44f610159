// Stand-in for a track selection as player listeners receive it: a type only.
package unnamed;

public interface TrackChoice {
}
