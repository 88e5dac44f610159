// Stand-in for emoji2's EmojiCompat.InitCallback as Compose's emoji status registers it: the load flag (a real state
// flow) and the status whose load state it sets.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class InitCallback {
    public final MutableStateFlow<Object> initialized = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final Status success = new Status();

    public static final class Status {
        public volatile Object value;
    }
}
