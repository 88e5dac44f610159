// Stand-in for Media3's MediaMetadata as player listeners receive it: a type only.
package unnamed;

public interface MediaDetails {
}
