// Stand-in for the compiled lambda that runs a wrapped content slot; value is the slot.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SlotWrapper implements Function2 {
    public final Object value;

    public SlotWrapper(ContentSlot value, byte kind) {
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((ContentSlot) value).invoke(composer, changed);
    }
}
