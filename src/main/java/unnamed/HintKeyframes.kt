package unnamed

import androidx.compose.animation.core.KeyframesSpec

/**
 * The keyframes of the swipe hint's progress (kind 0: UiHelpers2.PortraitSwipeHint animates it
 * from 0 to 1 and repeats, the card growing and the hand moving up with it). The timing is not
 * shown in the tree: one second, rising evenly from 0 at the start to 1 at the end.
 */
class HintKeyframes(@JvmField val kind: Byte) : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = 1000
        with(config) {
            0.0f at 0
            1.0f at 1000
        }
    }
}
