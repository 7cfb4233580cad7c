package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import uk.co.quarator.android.sport.R

/**
 * The app's compiled composable content lambdas merged under one class: the creators pick the
 * role by their constructor shape and kind byte, and hand the instance to the runtime's composable lambda
 * (composableLambdaInstance, ComposableLambdas.remember, ContentLambdas.rememberContent), which calls it with
 * the composer and changed flags (plus the row scope for a button's content).
 *
 * - (owner, slot) (ComponentHub.render): the promo holder's slot content; the slot is drawn when it is itself
 *   composable content (ContentSlot shows no member of its own).
 * - (state, colors, 4) (ComposeUtils5.followButton): the follow button's label in the state's content colour.
 * - (icon, label, 6) (ComposeUtils5.modalWebviewButton): the button's label
 *   text; WebviewIcon has no constants in the tree, so no icon image is drawn.
 * - (kind) alone: 8 (ColorUtils2.sharedContent), 12 (ComposableRoute's overlay content), 18-22
 *   (UtilityHelpers' shared instances, JsonUtils' emptyCallback): compiled singletons whose bodies are not
 *   in the tree; they draw nothing here.
 */
class ContentLambda private constructor(
    @JvmField val kind: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {

    constructor(kind: Byte) : this(kind, null, null)

    constructor(kind: Int) : this(kind.toByte(), null, null)

    constructor(owner: Any?, slot: ContentSlot) : this(SLOT, owner, slot)

    constructor(first: Any?, second: Any?, kind: Byte) : this(kind, first, second)

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            when (kind) {
                SLOT -> {
                    @Suppress("UNCHECKED_CAST")
                    (second as? Function2<Composer, Int, Unit>)?.invoke(composer, 0)
                }
                else -> Unit // kinds 8, 12, 18-22: bodies not shown (see the class comment)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /** A button's content (RowScope receiver). */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            when (kind.toInt()) {
                4 -> {
                    val label = if (first is Following) R.string.unfollow_topic_label else R.string.follow_topic_label
                    val colors = second as FollowColors
                    TextLabels.text(StringResourceReader.read(label, composer), Modifier, colors.content, 0L, null,
                        0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, TEXT_DEFAULTS_BUT_COLOR)
                }
                6 -> TextLabels.text(second as String, Modifier, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null,
                    null, composer, 0, 0, TEXT_DEFAULTS)
                else -> invoke(composer, changed shr 3)
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        const val SLOT: Byte = -1
        // TextComposer.text's defaults mask: every parameter after the text (bit 1 on), or all but the colour.
        const val TEXT_DEFAULTS = 0x3FFE
        const val TEXT_DEFAULTS_BUT_COLOR = 0x3FFA
    }
}
