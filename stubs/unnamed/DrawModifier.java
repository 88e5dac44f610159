// Stand-in for Compose UI's DrawModifier marker.
package unnamed;

public interface DrawModifier {
}
