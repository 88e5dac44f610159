// Stand-ins for the draw-signal channel of MagnifierNode: kotlinx's Channel as a sender that never suspends.
package unnamed

import kotlinx.coroutines.channels.Channel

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
