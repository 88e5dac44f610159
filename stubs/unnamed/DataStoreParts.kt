// Stand-ins for the androidx.datastore DataStoreImpl internals that RefreshSnapshotCoroutine and ScopeLauncher inline:
// an in-memory store, the read snapshot, the init request and its editor, and a closable read scope.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Data as read at one version: DataStore's Data. */
class Snapshot(@JvmField val hash: Int, @JvmField val version: Int, @JvmField val data: Any?)

/** The store: its current data, a version counter and the count of collectors of its data. */
class ProcessorCombined(initialData: Any?) {
    @Volatile
    var data: Any? = initialData
    val activeCollectors = AtomicInteger()
    private val version = AtomicInteger()
    private val versions = object : Iterator<Int> {
        override fun hasNext() = true

        override fun next() = version.incrementAndGet()
    }

    fun fetchSnapshot(locked: Boolean): Snapshot = data.let { Snapshot(it?.hashCode() ?: 0, version.get(), it) }

    /** Each next() gives a new, higher version. */
    fun sequence(): Iterator<Int> = versions

    /** One collector of the data has finished. */
    fun finish() {
        activeCollectors.decrementAndGet()
    }
}

/** The tasks that initialize a store's data; each runs once. */
class RefreshRequest(var listeners: List<suspend (SnapshotEditor) -> Unit>?)

/** What an init task changes the data through, until initialization closes it. */
class SnapshotEditor(
    private val mutex: Mutex,
    private val closed: Ref.BooleanRef,
    private val latest: Ref.ObjectRef<Any?>,
    private val store: ProcessorCombined,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = mutex.withLock {
        check(!closed.element) { "Initialization has finished; data can no longer be changed here" }
        val updated = transform(latest.element)
        if (updated != latest.element) {
            store.data = updated
            latest.element = updated
        }
        updated
    }
}

/** A read scope over a store that its owner closes; reads run in context. */
class ClosableScope(val context: CoroutineContext, val store: ProcessorCombined) {
    val closed = AtomicBoolean(false)
}

/** The read that ClosedScopeLauncher runs in the scope's context. */
class ClosableScopeBlock(private val scope: ClosableScope, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? = scope.store.data
}
