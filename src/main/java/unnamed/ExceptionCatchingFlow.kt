package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps [upstream]. Variant 0 runs [catchHandler] with `null` after normal completion, or with the
 * failure before rethrowing it; other variants pass an upstream failure to [catchHandler] instead.
 */
internal class ExceptionCatchingFlow<T>(
  private val upstream: Flow<T>,
  private val catchHandler: suspend FlowCollector<T>.(Throwable?) -> Unit,
  private val variant: Byte,
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    when {
      variant.toInt() != 0 -> {
        val throwable = FlowCatching.catchImpl(upstream, collector)

        // Null means upstream completed without failure, and the handler is then skipped.
        if (throwable != null) {
          catchHandler(collector, throwable)
        }
      }
      else -> {
        // A failure here skips the completion call below, so the handler gets null only after
        // upstream finished normally.
        try {
          upstream.collect(collector)
        } catch (throwable: Throwable) {
          FlowCatching.invokeSafely(ThrowingCollector(throwable), catchHandler, throwable)
          throw throwable
        }
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
          catchHandler(safeCollector, null)
        } finally {
          // Runs even when the handler throws.
          safeCollector.releaseIntercepted()
        }
      }
    }
  }
}
