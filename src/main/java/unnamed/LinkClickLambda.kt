package unnamed

import androidx.compose.ui.text.LinkAnnotation

/**
 * A tap on a linked stretch of a text (TextFieldComposables.linkedText): hands the link's [target] to
 * [onLinkClick]. The text and the range are kept as the composable remembers them (a change to any rebuilds it).
 */
class LinkClickLambda(
    @JvmField val text: String,
    @JvmField val range: TextRangeItem,
    @JvmField val target: LinkTarget?,
    @JvmField val onLinkClick: Function1<Any?, Any?>,
) : LinkListener {
    override fun onClick(link: LinkAnnotation) {
        onLinkClick.invoke(target)
    }
}
