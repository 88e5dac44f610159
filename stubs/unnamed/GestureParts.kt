// Stand-in for Compose's pointer-input gesture node and packed Offset as notifyGesture passes them.
package unnamed

import kotlinx.coroutines.CoroutineScope

class PackedPosition(val packedValue: Long)

interface GestureHandlerNode {
    suspend fun onGesture(scope: CoroutineScope, position: PackedPosition)
}
