package unnamed

import androidx.compose.runtime.Composer

/**
 * Composable slot contents of the auth toolkit (AuthToolkitUtils' restartable lambdas: the profile
 * picker's top bar title and actions), a kind byte choosing the slot. Their compiled bodies are not
 * in the tree and no caller hands them anything to show, so each slot stays empty.
 */
class SpecFactory(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
        }
    }
}
