/*
 * Builds a Snapshot from the source's current data. Each pending listener edits it through a
 * SnapshotEditor, then the editor is closed under the mutex, and the data's hash and the next
 * sequence number go into the result.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

suspend fun RefreshSnapshotCoroutine(syncSource: ProcessorCombined, request: RefreshRequest): Snapshot {
    val mutex = Mutex()
    val closed = Ref.BooleanRef()
    val latest = Ref.ObjectRef<Any?>()
    val current = syncSource.fetchSnapshot(true)
    latest.element = current.data
    val editor = SnapshotEditor(mutex, closed, latest, syncSource)
    request.listeners?.forEach { listener -> listener(editor) }
    // Clearing the listeners means each one runs only once per request.
    request.listeners = null
    // Once closed, the editor no longer changes the snapshot.
    mutex.lock()
    try { closed.element = true } finally { mutex.unlock() }
    val data = latest.element
    val hash = data?.hashCode() ?: 0
    val version = syncSource.sequence().next()
    return Snapshot(hash, version, data)
}
