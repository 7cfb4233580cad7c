package unnamed

import androidx.compose.runtime.Composer

/**
 * ComposeUtils5's compiled default lambdas, a kind byte choosing the role: kind 13 is the content of
 * its defaultConfig composable block, kind 12 its defaultSpec (which ComposeUtils5 calls
 * SpecLambda, by an import alias: the excluded SpecLambda.kt is a Compose-internal lambda of other
 * constructors). Neither body is shown and nothing in the tree reads either default: as a
 * composable block it keeps the composer's group protocol (skips when nothing changed) and draws
 * nothing.
 */
class DefaultContentLambda(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }
}
