// Stand-in for a merged lambda class: kind 22 is the root measure policy's placement block with no child to place.
package unnamed;

import kotlin.Unit;

public final class BoundedBuffer implements Saver {
    public final byte kind;

    public BoundedBuffer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
