// Stand-in for Compose foundation's LayoutWeightElement: a share of the row or column left over.
package unnamed;

public final class WeightModifier extends UiModifier {
    /** fill is the real element's flag; a weighted view here always fills its share. */
    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
    }
}
