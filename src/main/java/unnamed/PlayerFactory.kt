/*
 * Holds what players are made with, and on construction gives the components a SessionPlayer
 * wrapping their player when it is an ImageTarget.
 */
package unnamed

import android.content.Context

/** Makes players with the app's components. */
class PlayerFactory(val context: Context, val components: PlayerComponents, val environment: PlaybackEnvironment, val logger: FallbackLogger, val variantEnabled: Boolean) {
    val player: PlayerComponents get() = components

    /**
     * Any other player leaves sessionPlayer as it was, so PlayerComponents.player() returns the
     * raw player if sessionPlayer is still null.
     */
    init {
        (components.player as? ImageTarget)?.let { components.sessionPlayer = SessionPlayer(it, context.resources) }
    }
}
