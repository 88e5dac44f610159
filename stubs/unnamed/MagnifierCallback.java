// Stand-in for MagnifierNode's merged lambdas: kind 0 updates the magnifier (the observed block), kind 1 gives the
// magnified centre for semantics, kind 2 derives the node's position in the root from its last coordinates.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MagnifierCallback implements Function0 {
    public final MagnifierNode node;
    public final byte kind;

    public MagnifierCallback(MagnifierNode node, byte kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                node.updateMagnifier();
                return Unit.INSTANCE;
            case 1:
                return new PointValue(node.center);
            default:
                PointerPosition coordinates = (PointerPosition) node.state.getValue();
                return new PointValue(coordinates != null ? coordinates.positionInRoot : OffsetValue.UNSPECIFIED);
        }
    }
}
