// Stand-in for the Compose runtime's produceState: a remembered state that a coroutine fills, restarted when the keys change.
package unnamed;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class StateProducers {
    private StateProducers() {
    }

    /** Starts producer(state, continuation) on the composition's main scope; the state starts at initialValue. */
    public static State produce(Object initialValue, Object[] keys, kotlin.jvm.functions.Function2 producer, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == RememberSentinel.empty) {
            remembered = new SnapshotState(initialValue);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState state = (SnapshotState) remembered;
        boolean keysChanged = composer.changed(Arrays.asList(keys));
        Object job = composer.rememberedValue();
        if (keysChanged || job == RememberSentinel.empty) {
            if (job instanceof Job) {
                ((Job) job).cancel((CancellationException) null);
            }
            job = BuildersKt.launch(composer.host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> producer.invoke(state, continuation));
            composer.updateRememberedValue(job);
        }
        return state;
    }
}
