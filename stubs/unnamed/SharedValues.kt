// Stand-in for kotlinx's MutableStateFlow factory under the names ClockDefaults uses: a real state flow of the
// playback state.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedValue(initial: Copy) : MutableStateFlow<Copy> by MutableStateFlow(initial) {
    /** StateFlowImpl.updateState: sets [update], but only from [expected] unless that is null. */
    fun updateState(expected: Any?, update: Copy): Boolean = if (expected == null) {
        value = update
        true
    } else compareAndSet(expected as Copy, update)
}

object SharedValues {
    @JvmStatic
    fun createStateFlow(initial: Copy): SharedValue = SharedValue(initial)
}
