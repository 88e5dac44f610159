// Stand-ins for the timed-fetch block TimedFetchSuspendLambda runs and the holders it reads. The block's body is not
// in the tree, so it returns at once, in the store's database context.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Also the base of the app's view model: [post] runs a task in the store's context. */
open class Store(@JvmField val db: StoreDatabase) {
    @Suppress("UNCHECKED_CAST")
    fun post(task: Any?) {
        CoroutineScope(db.database).launch(block = task as suspend CoroutineScope.() -> Unit)
    }
}

class StoreDatabase(val database: CoroutineContext)

class Media(@JvmField val db: Any?)

class TimedFetch(store: StoreDatabase, media: Any?, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
