// Stand-in for Compose UI text's TextGeometricTransform: a type with its default value, which the text-style defaults give.
package unnamed;

public final class GeometricTransform {
    public static final GeometricTransform NONE = new GeometricTransform();
}
