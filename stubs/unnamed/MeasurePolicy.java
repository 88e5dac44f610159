// Stand-in for Compose UI's MeasurePolicy under its own name: every LayoutPolicy and LayoutMeasurePolicy is one.
package unnamed;

public interface MeasurePolicy {
}
