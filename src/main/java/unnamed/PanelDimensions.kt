package unnamed

import androidx.compose.ui.Modifier

/**
 * The spacings (dp), text sizes and line heights (packed sp) of the info panel and its label rows,
 * worked out from the screen layout and the panel's two flags (compact, expanded). The sizes
 * themselves are not shown in the code: these are plain values, larger on tablets.
 */
class PanelDimensions(spec: ScreenLayoutSpec, compact: Boolean, expanded: Boolean) {
    private val scale: Float = if (spec.isTablet) 1.5f else 1f
    private val gap: Float = (if (compact) 4f else 8f) * scale

    @JvmField val titleSpacing: Float = gap
    @JvmField val subtitleSpacing: Float = gap
    @JvmField val priceSpacing: Float = gap
    @JvmField val noteSpacing: Float = gap
    @JvmField val cardSpacing: Float = gap * 2
    @JvmField val toggleSpacing: Float = gap
    @JvmField val buttonSpacing: Float = if (expanded) gap * 2 else gap

    @JvmField val titleFontSize: Long = TextUnits.sp(if (spec.isTablet) 22 else 18)
    @JvmField val titleLineHeight: Long = TextUnits.sp(if (spec.isTablet) 28 else 24)
    @JvmField val priceFontSize: Long = TextUnits.sp(if (spec.isTablet) 28 else 24)
    @JvmField val priceLineHeight: Long = TextUnits.sp(if (spec.isTablet) 34 else 30)
    @JvmField val noteLineHeight: Long = TextUnits.sp(if (spec.isTablet) 20 else 18)
    @JvmField val footerLineHeight: Long = TextUnits.sp(if (spec.isTablet) 18 else 16)

    /** The label rows fill the panel's width. */
    @JvmField val modifier: Modifier = Modifier
}
