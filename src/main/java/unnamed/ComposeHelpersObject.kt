package unnamed

import android.app.Activity
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * Steps the app's compiled-form composables share under one holder name: the unmatched when-branch,
 * the node's composite key hash, remembered lambdas and interaction sources, a string resource read
 * in its own group, and the layout and settings helpers of ComposeHelpers.kt (its file facade is
 * ComposeHelpersKt).
 */
object ComposeHelpers {
    /** The else branch of an exhaustive composable `when`: closes its group, gives the exception to throw. */
    @JvmStatic
    fun unexpectedBranch(key: Int, composer: Composer, nodeGroup: Boolean): NoWhenBranchMatchedException =
        WhenHelpers.noBranch(key, composer, nodeGroup)

    /** Sets the node's composite key hash when the node is new or the hash changed (Updater.set). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateKeyHash(keyHash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        NodeUpdates.update(composer, value, setter as Function2<Any?, Int, Unit>)
    }

    /** [updateKeyHash] in the argument order of the text field's box. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setCompositeKey(keyHash: Int, composer: Composer, setter: Function2<*, *, *>, nodeComposer: Composer) {
        NodeUpdates.update(nodeComposer, keyHash, setter as Function2<Any?, Int, Unit>)
    }

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdas.remember(key, block, composer)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambdas.remember(key, block, composer)

    /** A new interaction source, remembered in the composer's current slot (the caller found it empty). */
    @JvmStatic
    fun rememberInteraction(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** A string resource read inside its own replace group [key]. */
    @JvmStatic
    fun stringResource(composer: Composer, key: Int, id: Int, groupComposer: Composer, nodeGroup: Boolean): String {
        groupComposer.startReplaceGroup(key)
        val text = StringResourceReader.read(id, composer)
        groupComposer.endReplaceGroup()
        return text
    }

    /**
     * The job a repository's or scheduler's coroutine scope is built with beside its dispatcher: a
     * supervisor, so one failed task does not cancel the others (the kind of job is not shown).
     */
    @JvmStatic
    fun createEmpty(): CoroutineContext = SupervisorJob()

    @JvmStatic
    fun openSettings(activity: Activity) {
        unnamed.openSettings(activity)
    }

    @JvmStatic
    fun renderLayout(composer: Composer, modifier: Modifier) {
        unnamed.renderLayout(composer, modifier)
    }

    /** The default card style: the theme's card shape (ComposeUtils.cardWithDefaults). */
    @JvmStatic
    fun defaultCardStyle(composer: Composer): CardStyle =
        CardStyle((composer.consume(ShapeLocals.LOCAL) as ShapeSet).card)

    /**
     * A summary card's summary line (SharedUtils.summaryCard), in compiled form: Material3 Text of
     * the summary with every other argument at its default (mask 0x3ffe); its styling is not shown.
     */
    @JvmStatic
    fun summaryText(summary: String, composer: Composer, changed: Int) {
        TextLabels.text(summary, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, changed and 0xe, 0, 0x3ffe)
    }

    /**
     * The search page's inline loading view (ComposableRoute, SEARCH_INLINE_LOADING_VIEW), in
     * compiled form (changed, defaults, composer, modifier): the same indeterminate progress
     * indicator as ModifierUtils.loadingIndicator.
     */
    @JvmStatic
    fun loadingIndicator(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) {
        ModifierUtils.loadingIndicator(changed, defaults, composer, modifier)
    }
}
