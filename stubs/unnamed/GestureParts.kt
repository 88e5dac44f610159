// Stand-in for Compose's pointer-input gesture node and packed Offset (OffsetValue) as notifyGesture passes them.
package unnamed

import kotlinx.coroutines.CoroutineScope

typealias PackedPosition = OffsetValue

interface GestureHandlerNode {
    suspend fun onGesture(scope: CoroutineScope, position: PackedPosition)
}
