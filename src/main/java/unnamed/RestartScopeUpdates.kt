package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Restarts a composable through a first-commit Java lambda that implements the raw Function2 (ComposeLambda3:
 * AppHelpers hands it to updateScope; its invoke returns Object, since another of its kinds is a measure policy):
 * the restart invokes it with the composer and the changed flags, as Compose's own (Composer, Int) -> Unit would.
 * Compose's member updateScope takes only the typed function, so this applies where that one does not.
 */
fun ScopeUpdateScope.updateScope(block: Function2<Any?, Any?, Any?>) {
    updateScope { composer: Composer, changed: Int ->
        block.invoke(composer, changed)
        Unit
    }
}
