package unnamed

import androidx.compose.runtime.Composer

/**
 * A merged compiled lambda, a kind byte choosing the role: kind 1 is the content of MathUtils2's
 * defaultSpec (a composable lambda instance) and kind 17 is AuthToolkitUtils' defaultSerializer.
 * Neither body is shown in the tree and nothing reads either default: as a composable block it
 * keeps the composer's group protocol (skips when nothing changed) and draws nothing.
 */
class ByteFactoryB(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }
}
