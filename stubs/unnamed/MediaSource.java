// Stand-in for Media3's MediaSource as position calculations receive it: a type only.
package unnamed;

public interface MediaSource {
}
