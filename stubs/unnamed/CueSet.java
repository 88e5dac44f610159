// Stand-in for Media3's CueGroup as player listeners receive it: a type only.
package unnamed;

public interface CueSet {
}
