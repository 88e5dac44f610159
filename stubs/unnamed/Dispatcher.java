// Stand-in for kotlinx's CoroutineDispatcher as the given code reads it: the dispatcher and its immediate form (the
// dispatcher itself where it has none).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class Dispatcher {
    public final CoroutineDispatcher dispatcher;
    public final CoroutineDispatcher immediate;

    public Dispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
        this.immediate = dispatcher instanceof MainCoroutineDispatcher ? ((MainCoroutineDispatcher) dispatcher).getImmediate() : dispatcher;
    }
}
