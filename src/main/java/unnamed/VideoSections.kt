package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * The video player of an article's media section (AuthToolkitUtils.mediaSection), drawn into the
 * section's column: its title and tags, the video's frame at the section's aspect ratio (a tap opens
 * the fullscreen player) and its credit. The player itself is the media player stand-in's: the
 * frame carries the media id for it; the original player chrome is not shown.
 */
object VideoSections {
    @JvmStatic
    fun videoPlayer(title: String?, tags: List<*>?, aspectRatio: Float, credit: String?, openFullscreen: Function0<*>,
        mediaId: String, playerConfig: Any?, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1157171555)
        MediaTexts.line(title, Modifier, composer)
        MediaTexts.tags(tags, composer)
        val frame = Modifier.fillMaxWidth().aspectRatio(aspectRatio).background(Color.Black)
            .semantics { contentDescription = mediaId }
            .clickable { openFullscreen.invoke() }
        Boxes.box(frame, composer, 0)
        MediaTexts.line(credit, Modifier, composer)
        composer.endReplaceGroup()
    }
}
