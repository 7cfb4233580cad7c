/*
 * Packs several no-argument actions into one Function0, chosen by kind, with target and impl cast
 * per kind. Kind 0 runs target only when enabled is false and then reports the inverted flag. Kind
 * 2 replaces the held state value and then reports the inverted flag. Other kinds pause the player
 * only while enabled and playing.
 */
package unnamed

import androidx.compose.runtime.MutableState as ValueHolder
import androidx.compose.runtime.State as StateSource


/**
 * Deferred action whose behaviour is chosen by [kind].
 */
class DeferredAction2 : Function0<Unit> {
    val kind: Byte
    val enabled: Boolean
    val target: Any?
    val impl: Any?

    constructor(state: ValueHolder<Any?>, onComplete: Function1<Boolean, Unit>, enabled: Boolean) {
        // This constructor always builds kind 2.
        kind = 2.toByte()
        target = state
        impl = onComplete
        this.enabled = enabled
    }

    constructor(kind: Byte, target: Any?, impl: Any?, enabled: Boolean) {
        this.kind = kind
        this.enabled = enabled
        this.target = target
        this.impl = impl
    }

    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val action = target as Function0<*>
                val onToggle = impl as Function1<Boolean, *>
                if (!enabled) {
                    action.invoke()
                }
                onToggle.invoke(!enabled)
            }

            // Kind 1 (Compose ui's saveable state registry disposal) is set aside in DeferredAction2.library.kt.

            2 -> {
                val state = target as ValueHolder<Any?>
                val onComplete = impl as Function1<Boolean, *>
                // The state is overwritten before onComplete receives the flag.
                state.value = NotImplementedStub()
                onComplete.invoke(!enabled)
            }

            else -> {
                val player: Player = target as Player
                val playerState = impl as StateSource<ComposePlayerState>
                if (enabled && playerState.value.playState == PlaybackStatus.Playing) {
                    player.pause()
                }
            }
        }
    }
}
