// Stand-in for Media3's CueGroup as player listeners receive it: Cues implements it.
package unnamed;

public interface CueSet {
}
