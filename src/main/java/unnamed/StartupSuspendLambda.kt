package unnamed

import kotlinx.coroutines.CoroutineScope

/** Returns the suspend block selected by [variant]; each block runs a routine on [target] with [state]. */
fun startupSuspendLambda(target: kj2, state: se3, variant: Byte): suspend CoroutineScope.() -> Unit =
    when (variant.toInt()) {
        // Variant 0 passes state as is; variant 1 wraps it with a null second argument.
        0 -> {
            {
                wb2.t(target, state)
            }
        }
        1 -> {
            {
                wb2.j(target, nu0(state, null))
            }
        }
        else -> {
            {
                // Any variant other than 0 or 1 runs this block.
                ah0.f(target, kk1(state, 0), lk1(state, 0), lk1(state, 1), w(state, 19))
            }
        }
    }
