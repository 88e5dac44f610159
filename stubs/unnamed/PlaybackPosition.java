// Stand-in for Media3's Player.PositionInfo: a type only.
package unnamed;

public interface PlaybackPosition {
}
