/*
 * setViewPager fills an inner strip with one equally weighted tab per page and registers a page
 * listener. Both tab clicks and page changes move the strip's selected index, and the strip's
 * onDraw paints the dividers and the indicator from that index. The colorizer is read only at draw
 * time, so setting one only needs a redraw.
 */
package uk.co.quarator.android.sport.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs over a ViewPager: one tab per page, titled with the adapter's page title. Tapping
 * a tab shows its page; the selected page's tab is underlined, and a line divides the tabs, in the
 * colours the colorizer gives.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    interface TabColorizer {
        fun getIndicatorColor(position: Int): Int

        fun getDividerColor(position: Int): Int
    }

    private val strip = TabStrip(context)
    private var viewPager: ViewPager? = null
    private var colorizer: TabColorizer? = null
    /**
     * A single listener object is kept so it can be removed when another pager is set.
     */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            strip.select(position)
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        // Stretches the strip to the view's width, so the tab weights share the full width.
        isFillViewport = true
        addView(strip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setCustomTabColorizer(tabColorizer: TabColorizer) {
        colorizer = tabColorizer
        strip.invalidate()
    }

    /** Builds the tabs from [pager]'s adapter; a pager set again replaces the earlier one. */
    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager = pager
        strip.removeAllViews()
        // With no adapter the strip stays empty and no listener is added, though viewPager still
        // refers to the pager.
        val adapter = pager.adapter ?: return
        // 12dp in pixels; for example, a density of 2.0 gives 24 px.
        val padding = (12 * resources.displayMetrics.density).toInt()
        for (position in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(position)
            tab.gravity = Gravity.CENTER
            tab.setPadding(padding, padding, padding, padding)
            tab.setOnClickListener { pager.currentItem = position }
            // Zero width with weight 1 gives each tab an equal share, so four tabs each take a
            // quarter.
            strip.addView(tab, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        pager.addOnPageChangeListener(pageListener)
        // Places the indicator under the current page, because registering the listener does not
        // fire onPageSelected for it.
        strip.select(pager.currentItem)
    }

    private inner class TabStrip(context: Context) : LinearLayout(context) {
        private val paint = Paint()
        private val thickness = 3 * resources.displayMetrics.density
        private var selected = 0

        init {
            // A LinearLayout skips onDraw by default, and clearing this flag makes onDraw run.
            setWillNotDraw(false)
        }

        fun select(position: Int) {
            selected = position
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // Draws one divider at the left edge of each tab after the first. The gap before tab n
            // takes colour n-1, and with no colorizer it is transparent.
            for (position in 1 until childCount) {
                val left = getChildAt(position).left.toFloat()
                paint.color = colorizer?.getDividerColor(position - 1) ?: Color.TRANSPARENT
                // Each divider is 1 px wide across the middle half; a height of 80 spans 20 to 60.
                canvas.drawRect(left, height / 4f, left + 1f, height * 3 / 4f, paint)
            }
            // No tab exists at the selected index, for example before any tabs are built, so no
            // indicator is drawn.
            val tab = getChildAt(selected) ?: return
            paint.color = colorizer?.getIndicatorColor(selected) ?: Color.DKGRAY
            canvas.drawRect(tab.left.toFloat(), height - thickness, tab.right.toFloat(), height.toFloat(), paint)
        }
    }
}
