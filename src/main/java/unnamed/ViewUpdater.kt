package unnamed

import android.widget.TextView
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment

/**
 * The update block of the message row's embedded view (ComposeUtils.messageRow, kind 23): sets the
 * row's [text] on the view that the row's view factory made. The factory's view is not shown; a text
 * view is the plainest view that shows a text. The static [update] (ComposeLambda2 kind 8) is
 * another role of the name: a composable of a badge and a text.
 */
class ViewUpdater(@JvmField val text: String, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        (view as TextView).text = text
    }

    companion object {
        /**
         * A badge and its text (ComposeLambda2 kind 8 restarts it with both), called from Java in
         * compiled form (badge, text, composer, changed): the badge as ComposeHelpers2.TitleBadge
         * draws it (small) beside the text. The original body is not shown.
         */
        @Composable
        @JvmStatic
        fun update(badge: TitleBadge, text: String) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ComposeHelpers2.TitleBadge(badge.type, badge.label, TypeEnum.Small, null, currentComposer, 384, 8)
                Text(text)
            }
        }
    }
}
