// Stand-in name for kotlin.coroutines.Continuation, as the Kotlin blocks spell it: the real type, so real completions pass.
package unnamed

typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
