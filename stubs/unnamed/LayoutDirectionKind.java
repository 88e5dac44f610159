// Stand-in for Compose UI's LayoutDirection under the name the painters use: Direction implements it.
package unnamed;

public interface LayoutDirectionKind {
    int ordinal();
}
