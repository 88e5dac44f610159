// Stand-in for Compose UI's VisualTransformation.None: the text shows as it is.
package unnamed;

public final class PlainTransformation {
}
