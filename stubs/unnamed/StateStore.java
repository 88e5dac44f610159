// Stand-in for kotlinx's StateFlowImpl as the preset code updates it: a state flow whose update sets the value
// when the expected value is null or still current.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateStore {
    public final MutableStateFlow<Object> flow;

    public StateStore(Object initial) {
        flow = StateFlowKt.MutableStateFlow(initial);
    }

    public boolean update(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    public Object getValue() {
        return flow.getValue();
    }
}
