package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

/**
 * The portrait video wrap page's semantics block (ComposeHelpers2.PortraitVideoPlaybackWrap,
 * kind 26, remembered on the page's onEvent and state). The original block is not shown: it gives
 * the page, where its state has a button, the button's click action under the button's text,
 * handing onEvent the same WrapPageOnwardJourneyTapped the button's own click does.
 */
class EventSemanticsLambda(
    @JvmField val onEvent: Function1<Any?, Any?>,
    @JvmField val state: WrapPageTitleUiState,
    @JvmField val kind: Byte,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val button = state.button ?: return
        receiver.onClick(button.defaultText) {
            onEvent(WrapPageOnwardJourneyTapped(button.defaultText, button.destination))
            true
        }
    }
}
