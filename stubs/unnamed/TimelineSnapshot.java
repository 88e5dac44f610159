// Stand-in for Media3's Timeline as player listeners receive it: a type only.
package unnamed;

public interface TimelineSnapshot {
}
