// Stand-in for kotlinx's MutableStateFlow factory under the names ClockDefaults uses: a real state flow of the
// playback state.
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SharedValue(initial: Copy) : MutableStateFlow<Copy> by MutableStateFlow(initial)

object SharedValues {
    @JvmStatic
    fun createStateFlow(initial: Copy): SharedValue = SharedValue(initial)
}
