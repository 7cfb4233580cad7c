package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/*
 * The compiled-form composables' composer steps, under the names and argument order their bodies
 * use; each forwards to the Compose runtime's public member (Kotlin callers only: members win where
 * they apply, so these only catch the written forms): ending a group (a node when `isNode` is true,
 * else the replace group), the current composition locals, and the typed changed checks.
 */

/** Composer.shouldExecute(parametersChanged, flags) with the bodies' argument order (flags first). */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

/** Closes a node (true: the node opened by startReusableNode/startNode) or a replace group (false). */
fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** [end] under the name some bodies use. */
fun Composer.endGroup(isNode: Boolean) = end(isNode)

/** The composition locals in scope at this point (Composer.currentCompositionLocalMap). */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** [currentLocals] under the name some bodies use. */
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** [currentLocals] in the call form some bodies use. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** Whether defaults must be recomputed (Composer.defaultsInvalid). */
fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** [isDefaultsInvalid] in the call form some bodies use. */
fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

/** [Composer.changed] of any value, under the name some bodies use. */
fun Composer.changedValue(value: Any?): Boolean = changed(value)
