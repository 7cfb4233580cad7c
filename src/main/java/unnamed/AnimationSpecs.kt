package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.input.key.Key

/**
 * Animation specs and keys as the compiled code builds them: Compose's tween and spring (the
 * compiled calls pass the mask of their defaulted arguments), and a key from its Android key code.
 */
object AnimationSpecs {
    /** tween(durationMillis, easing = easing); the mask says the delay is defaulted (0). */
    @JvmStatic
    fun <T> timedSpec(durationMillis: Int, mask: Int, easing: Easing): TweenSpec<T> = tween(durationMillis, 0, easing)

    /** spring(dampingRatio, stiffness, visibilityThreshold); the mask says which were defaulted. */
    @JvmStatic
    fun <T> springSpec(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        spring(dampingRatio, stiffness, visibilityThreshold)

    /** The Compose key of an Android key code, as its packed value. */
    @JvmStatic
    fun toKey(keyCode: Int): Long = Key(keyCode).keyCode

    /** A football live update's team (the content's homeTeam or awayTeam object, ActionDispatcher5 kind 12) by its name. */
    @JvmStatic
    fun parseTeam(team: com.urbanairship.json.JsonMap?): String = team?.opt("name")?.optString() ?: ""

    private val authEvents = AuthEventDispatcher()

    /** The auth toolkit's event dispatcher (AuthFlowController dispatches its sign-in events to it). */
    @JvmStatic
    fun dispatcher(): AuthEventDispatcher = authEvents
}
