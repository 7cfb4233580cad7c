package uk.co.quarator.rubik.cardcarousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A linear layout manager that gives each child a width equal to a fraction of the
 * width available inside the padding.
 */
internal class ScaledWidthHorizontalLayoutManager protected constructor() :
    LinearLayoutManager(null, RecyclerView.HORIZONTAL, false) {

    /**
     * The width that sub-views will be given, relative to the available width.
     */
    private var widthFraction: Float = 0f

    /**
     * Creates a layout manager whose children take [widthFraction] of the available width.
     */
    constructor(widthFraction: Float) : this() {
        this.widthFraction = widthFraction
    }

    /**
     * Read on each call, so widths follow the current size when params are generated.
     */
    private fun availableWidth() =
        width - paddingRight - paddingLeft

    private fun applyWidth(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams =
        layoutParams.apply {
            // An available width of 1000 px and a fraction of 0.85 give 850. Fractional pixels are
            // truncated.
            width = (availableWidth() * widthFraction).toInt()
        }

    /**
     * All three generation paths apply the width.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = super.generateDefaultLayoutParams().apply(
        ::applyWidth
    )

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams =
        super.generateLayoutParams(context, attrs).apply(::applyWidth)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        super.generateLayoutParams(lp).apply(::applyWidth)
}
