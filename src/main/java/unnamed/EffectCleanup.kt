package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * Undoes an effect when it leaves the composition. Kind 7 unregisters the listener it registered;
 * kind 8 has its owner release what it kept for the value.
 */
class EffectCleanup(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    @JvmField val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            7 -> ListenerRegistry.listeners.remove(value)
            else -> (owner as CleanupOwner).release(value)
        }
    }
}
