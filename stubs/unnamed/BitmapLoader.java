// Stand-in for Media3's BitmapLoader: the type of the session's artwork loader chain.
package unnamed;

public interface BitmapLoader {
}
