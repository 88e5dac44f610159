// Stand-in for kotlinx's Mutex() factory as the service calls it.
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class Guards {
    private Guards() {
    }

    public static Mutex create() {
        return MutexKt.Mutex(false);
    }
}
