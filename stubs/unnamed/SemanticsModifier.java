// Stand-in for Compose UI's SemanticsModifier marker.
package unnamed;

public interface SemanticsModifier {
}
