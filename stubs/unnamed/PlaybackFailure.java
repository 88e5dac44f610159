// Stand-in for Media3's PlaybackException as player listeners receive it: a type only.
package unnamed;

public interface PlaybackFailure {
}
