/*
 * Keeps the arguments of one AuthToolkitUtils.mediaSection call and makes that call again, with
 * the composer given, whenever its composition scope restarts.
 */
package unnamed

import androidx.compose.runtime.Composer
import unnamed.MediaSectionItem as MediaItem

/** Runs AuthToolkitUtils.mediaSection again with the same arguments when its composition scope restarts. */
class MediaSectionRestarter(private val item: MediaItem, private val caption: MediaCaption?, private val footer: MediaFooter?, private val spacing: Float, private val onAction: Function1<*, *>, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The saved changed flags go in with the low bit set, through updateChangedFlags; the int
        // the scope passes in is not used.
        AuthToolkitUtils.mediaSection(item, caption, footer, spacing, onAction, composer, ComposeNodeOps.updateChangedFlags(changed or 1))
    }
}
