package unnamed

import androidx.compose.runtime.Composer

/**
 * The action area of a box composable (MultiKindLambda kind 8 renders it after the box's content,
 * in compiled form: the action, the Composer and the changed flags). Handed in; its implementers
 * give the body.
 */
interface ActionSlot {
    fun render(action: Function0<Unit>, composer: Composer, changed: Int)
}
