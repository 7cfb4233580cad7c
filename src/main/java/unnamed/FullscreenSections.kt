package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * The fullscreen video player of an article's media section (AuthToolkitUtils.mediaSection, shown
 * while its fullscreen flag is set): the video's frame at its aspect ratio on black, filling the
 * screen, a tap closing it, then its title and credit. The sheet it is shown in and the player
 * chrome are not shown.
 */
object FullscreenSections {
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun fullscreenPlayer(title: String?, tags: List<*>?, aspectRatio: Float, credit: String?, mediaId: String,
        sheetState: SheetState, close: Function0<*>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(1216782979)
        val frame = Modifier.fillMaxSize().background(Color.Black).clickable { close.invoke() }
            .wrapContentSize().aspectRatio(aspectRatio).semantics { contentDescription = mediaId }
        Boxes.box(frame, composer, 0)
        MediaTexts.line(title, Modifier, composer)
        MediaTexts.tags(tags, composer)
        MediaTexts.line(credit, Modifier, composer)
        composer.endReplaceGroup()
    }
}
