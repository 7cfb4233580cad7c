package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/*
 * Composer steps under the forms the app's hand-compiled Kotlin composables call them: ending a
 * group (a node when `node` is true, else the replace group), the current composition locals, and
 * the typed changed checks. Each is the Compose runtime's own member.
 */

fun Composer.endGroup(node: Boolean) {
    if (node) endNode() else endReplaceGroup()
}

fun Composer.end(node: Boolean) = endGroup(node)

fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

fun Composer.changedValue(value: Any?): Boolean = changed(value)

/** Compose's shouldExecute with its two arguments in the order some callers pass them. */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
