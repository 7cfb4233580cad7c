package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles (AppTheme.typography; TypeScaleLocals.LOCAL provides them): body text,
 * labels, titles and headings, and the small/medium/large steps of captions and headings. The
 * code shows the roles, not the sizes: these are plain sizes of a common type ramp.
 */
class TypeScale {

    /** Small, medium and large steps of one role. */
    class Steps(@JvmField val small: TextStyle, @JvmField val medium: TextStyle, @JvmField val large: TextStyle)

    @JvmField val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp)
    @JvmField val bodyStyle: TextStyle = body
    @JvmField val bodyRegular: TextStyle = body
    @JvmField val primaryStyle: TextStyle = body
    @JvmField val bodyMedium: TextStyle = body.copy(fontWeight = FontWeight.Medium)
    @JvmField val bodyStrong: TextStyle = body.copy(fontWeight = FontWeight.Bold)
    @JvmField val label: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 18.sp)
    @JvmField val labelSmall: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp)
    @JvmField val tagLabel: TextStyle = labelSmall.copy(fontWeight = FontWeight.Bold)
    @JvmField val caption: TextStyle = labelSmall
    @JvmField val titleStyle: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 26.sp, fontWeight = FontWeight.Bold)
    @JvmField val heading: TextStyle = titleStyle
    /** The title style under the name the wrap page title reads (ComposeHelpers2, via TypographyHolder). */
    @JvmField val titleLarge: TextStyle = titleStyle
    @JvmField val captions: Steps = Steps(labelSmall, label, body)
    @JvmField val headings: Steps = Steps(
        body.copy(fontWeight = FontWeight.Bold),
        titleStyle,
        TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold),
    )

    /** The headline styles of a story block (JsonUtils.renderHeadline reads the primary one). */
    class Headlines(@JvmField val primary: TextStyle)

    @JvmField val headlines: Headlines = Headlines(headings.large)

    /** Badge text in three steps (JsonUtils' large breaking badge reads the large one). */
    @JvmField val badges: Steps = Steps(tagLabel, label.copy(fontWeight = FontWeight.Bold), body.copy(fontWeight = FontWeight.Bold))

    companion object {
        @JvmField
        val Default = TypeScale()
    }
}
