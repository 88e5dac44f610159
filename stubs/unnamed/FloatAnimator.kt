// Stand-in for Compose's Animatable<Float> and its spring spec: a FloatAnimation that animateTo moves to the target
// along a damped spring, one step every 16 ms, ending exactly on the target.
package unnamed

import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.delay

class Spring(val dampingRatio: Float = 1f, val stiffness: Float = 1500f)

class FloatAnimator(initialValue: Float) : FloatAnimation() {
    init {
        value = initialValue
    }

    companion object {
        /** [block] sees the animation after each step. */
        suspend fun animateTo(animation: FloatAnimation, target: Float, spec: Spring, block: (Any?) -> Unit = {}) {
            animation.targetValue = target
            val step = 0.016f
            val damping = 2f * spec.dampingRatio * sqrt(spec.stiffness)
            var velocity = 0f
            while (abs(animation.value - target) > 0.001f || abs(velocity) > 0.01f) {
                delay(16)
                // Implicit Euler: stable for every stiffness.
                velocity = (velocity - step * spec.stiffness * (animation.value - target)) /
                    (1f + step * damping + step * step * spec.stiffness)
                animation.value += step * velocity
                block(animation)
            }
            animation.value = target
        }

        /** animateFloatAsState (in Dp) for the plain renderer: the state shows the target at once. */
        @JvmStatic
        fun animate(target: Float, spec: MotionSpec, composer: ComposerHandle): ValueState =
            StateUtil.rememberUpdated(FloatHolder(target), composer)
    }
}
