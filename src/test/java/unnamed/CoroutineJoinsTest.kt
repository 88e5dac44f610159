/*
 * Plain JUnit tests, run inside runBlocking, of coroutine helpers: ExceptionCatchingFlow's
 * completion and catch handlers, a SuspendingContinuation resumed when a deferred completes, a
 * refresh that runs its init tasks once, a closed scope refusing reads, and an update that reads
 * an unread store or rethrows a newer failure.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class CoroutineJoinsTest {
    @Test
    fun exceptionCatchingFlowRunsOnCompletionAndCatch() = runBlocking {
        val causes = mutableListOf<Throwable?>()
        // With the last argument 0 the handler runs on completion: a normal end calls it with a
        // null cause, and it can still emit 3.
        assertEquals(listOf(1, 2, 3), ExceptionCatchingFlow(flowOf(1, 2), { causes += it; emit(3) }, 0).toList())
        val boom = IllegalStateException("boom")
        val failing = flow { emit(1); throw boom }
        assertSame(boom, runCatching { ExceptionCatchingFlow(failing, { causes += it }, 0).toList() }.exceptionOrNull())
        assertEquals(listOf(null, boom), causes)
        // With 1 the handler acts as a catch: the failure is swallowed and -1 is emitted after the
        // 1 that came before it.
        assertEquals(listOf(1, -1), ExceptionCatchingFlow(failing, { emit(-1) }, 1).toList())
    }

    @Test
    fun suspendingContinuationIsResumedThroughARealCoroutine() = runBlocking {
        val pending = CompletableDeferred<Any?>()
        val owner = Owner(pending)
        val call = async {
            suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
                val completion = object : SuspendContinuation(caller) {
                    override fun invokeSuspend(result: Any?): Any? = result.also { ResultChecks.throwOnFailure(it) }
                }
                owner.continueWith(SuspendingContinuation(owner, completion))
            }
        }
        // Lets the async body reach its suspension before the deferred completes, so the result
        // arrives through a resume.
        yield()
        pending.complete("loaded")
        assertEquals("loaded", call.await())
    }

    @Test
    fun refreshRunsInitTasksOnceAndAClosedScopeRefusesReads() = runBlocking {
        val store = ProcessorCombined(1)
        val request = RefreshRequest(listOf<suspend (SnapshotEditor) -> Unit>({ it.updateData { old -> old as Int + 1 } }))
        val snapshot = RefreshSnapshotCoroutine(store, request)
        // The init task ran once, turning 1 into 2, and the snapshot's hash is that value's
        // hashCode.
        assertEquals(2, snapshot.data)
        assertEquals(2.hashCode(), snapshot.hash)
        assertEquals(2, store.data)
        assertNull(request.listeners)

        val scope = ClosableScope(Dispatchers.IO, store)
        assertEquals(2, ClosedScopeLauncher().invoke(scope, false))
        scope.closed.set(true)
        val error = assertThrows(IllegalStateException::class.java) { runBlocking { ClosedScopeLauncher().invoke(scope, false) } }
        assertEquals("This scope has already been closed.", error.message)
    }

    @Test
    fun anUpdateReadsAStoreNotYetReadAndRethrowsAReadThatFailedSinceItWasQueued() = runBlocking {
        val store = StoreCore(1)
        // The request records a read failure from the time it was queued, while the store itself
        // has not been read yet.
        val queuedAfterAFailedRead = UpdateRequest({ it as Int + 1 }, ReadFailed(IllegalStateException("old")), coroutineContext)
        // The update therefore reads the store and applies +1 to 1, giving 2, and the old failure
        // is not thrown.
        assertEquals(2, PlaybackCoroutine().applyUpdate(store, queuedAfterAFailedRead))
        val failure = IllegalStateException("new")
        // A newer failure now in the store's cache differs from the queued one, and that newer
        // exception is rethrown unchanged.
        store.cache.state = ReadFailed(failure)
        assertSame(failure, runCatching { PlaybackCoroutine().applyUpdate(store, queuedAfterAFailedRead) }.exceptionOrNull())
    }
}
