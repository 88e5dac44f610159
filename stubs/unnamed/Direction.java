// Stand-in for Compose UI's LayoutDirection, also under its names LayoutDir and LayoutDirectionKind.
package unnamed;

public enum Direction implements LayoutDir, LayoutDirectionKind {
    Ltr,
    Rtl
}
