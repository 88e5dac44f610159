// Stand-in for Media3's AudioAttributes as player listeners receive it: a type only.
package unnamed;

public interface Attributes {
}
