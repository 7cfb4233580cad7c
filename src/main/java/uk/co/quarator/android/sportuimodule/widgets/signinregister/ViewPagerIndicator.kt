/*
 * Builds one fixed-size dot per adapter page in a horizontal row and lets callers mark one dot as
 * current. setAdapter stores the adapter and rebuilds at once. Later changes to the page count
 * appear only after rebuildDots is called again.
 */
package uk.co.quarator.android.sportuimodule.widgets.signinregister

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import uk.co.quarator.android.sport.MVP.mysport.widgets.IndicatorDot

/**
 * Row of dot indicators, one per page of the attached pager adapter.
 */
class ViewPagerIndicator(context: Context, val attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val dots = ArrayList<IndicatorDot>()
    private var adapter: PagerAdapter? = null

    fun highlightDot(position: Int) {
        for (dot in dots) {
            dot.setHighlighted(false)
        }

        // position must lie in 0 until the dot count, or the list lookup throws.
        dots[position].setHighlighted(true)
    }

    fun rebuildDots() {
        orientation = HORIZONTAL
        removeAllViews()
        dots.clear()

        // With no adapter set, the row is left empty.
        adapter?.let { ad ->
            for (i in 0 until ad.count) {
                val dot = IndicatorDot(context)
                val width = dpToPx(10)
                val height = dpToPx(10)

                val lp = LayoutParams(width, height).apply {
                    setMargins(0, 0, dpToPx(5), 0)
                }

                dot.layoutParams = lp
                dots.add(dot)
                addView(dot)
                dot.setHighlighted(i == 0)
            }
        }
    }

    fun setAdapter(pagerAdapter: PagerAdapter) {
        this.adapter = pagerAdapter
        rebuildDots()
    }

    /**
     * Uses the system display density and truncates the result, so 10 dp at density 2.625 gives 26
     * px.
     */
    private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
