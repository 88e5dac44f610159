// Stand-in for Compose UI's IntrinsicMeasureScope: the scope of an intrinsic-size query.
package unnamed;

public class IntrinsicMeasureScope {
}
