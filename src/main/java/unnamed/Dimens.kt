package unnamed

import androidx.compose.runtime.Composer

/**
 * The app's sizes as its compiled composables read them: [dp] is a size in dp (the amount
 * itself), [current] the spacing of the composition (SpacingLocals) with its horizontal screen
 * margin. (src/excluded/java/unnamed/Dimens.java is another shape under this name, a fixed spacing
 * scale whose fields nothing reads.)
 */
object Dimens {
    class Margins(@JvmField val horizontalMargin: Float)

    @JvmStatic
    fun dp(value: Float, composer: Composer): Float = value

    @JvmStatic
    fun current(composer: Composer): Margins = Margins(composer.consume(SpacingLocals.LOCAL).contentSpacing)
}
