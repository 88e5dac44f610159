// Stand-in for Media3's PlaybackParameters as player listeners receive it: a type only.
package unnamed;

public class PlaybackSettings {
}
