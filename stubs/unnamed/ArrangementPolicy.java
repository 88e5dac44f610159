// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical: both placements and the spacing between children (dp).
package unnamed;

public interface ArrangementPolicy extends HorizontalPolicy, VerticalPolicy {
    float getDefaultFloat();
}
