package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The audio player of an article's media section (AuthToolkitUtils.mediaSection), drawn into the
 * section's column: its title and tags, the track's label and the credit. Playback, controls and
 * the synchronised text are the player's (not shown); the original layout is not shown.
 */
object AudioSections {
    @JvmStatic
    fun audioPlayer(title: String?, tags: List<*>?, aspectRatio: Float, credit: String?, kind: Any?, label: String?,
        playback: Any?, controls: Any?, modifier: Modifier?, sync: Any?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1156610393)
        MediaTexts.line(title, modifier ?: Modifier, composer)
        MediaTexts.tags(tags, composer)
        MediaTexts.line(label, Modifier, composer)
        MediaTexts.line(credit, Modifier, composer)
        composer.endReplaceGroup()
    }
}
