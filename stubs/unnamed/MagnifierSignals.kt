// Stand-ins for the draw-signal loop that MagnifierNode starts on attach: kotlinx's Channel as a sender that never
// suspends, the launched block, and BuildersKt.launch.
package unnamed

import android.widget.Magnifier
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

interface Sender {
    fun send(element: Any?)
}

/** A send that no receiver waits for is dropped. */
class EventChannel(capacity: Int) : Sender {
    val channel = Channel<Any?>(capacity)

    override fun send(element: Any?) {
        channel.trySend(element)
    }
}

/** After each draw of the node, the shown magnifier copies the content again. */
class MagnifierTask(private val node: MagnifierNode, continuation: Any?, kind: Byte) {
    suspend fun run() {
        val signals = node.updateJob ?: return
        while (true) {
            signals.channel.receive()
            (node.magnifier?.value as Magnifier?)?.update()
        }
    }
}

object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: Any?, task: MagnifierTask, mask: Int): Job =
        scope.launch(context as CoroutineContext? ?: EmptyCoroutineContext) { task.run() }
}
