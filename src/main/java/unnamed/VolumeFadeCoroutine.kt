/*
 * Animates the player to 1.0 when fading in, otherwise to 0.8, using the given spring.
 */
package unnamed

suspend fun VolumeFadeCoroutine(player: FloatAnimator, fadeIn: Boolean, fadeTarget: Spring) {
    FloatAnimator.animateTo(player, if (fadeIn) 1.0f else 0.8f, fadeTarget)
}
