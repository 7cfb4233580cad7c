/*
 * Custom layout that inflates a pager and a tab strip, reads two styled attributes into a
 * MatchesPagerAdapter, and links the tabs to the pager so both follow the same page. Callers hand
 * it match lists through showMatches. The click callbacks and the selected position are not stored
 * here; they are passed straight through to the adapter and the pager.
 */
package uk.co.quarator.android.sportuimodule.widgets.scores

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import scorespager.MatchesPagerAdapter
import com.google.android.material.tabs.TabLayout
import scoresmodel.FootballMatch
import sportresources.IdResources
import sportresources.LayoutResources
import sportresources.StyleableResources

class TabbedScoresView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val viewPager: ViewPager
    private val tabLayout: TabLayout
    private val adapter: MatchesPagerAdapter

    init {
        inflate(context, LayoutResources.view_tabbed_scores, this)
        viewPager = findViewById(IdResources.matches_view_pager)
        tabLayout = findViewById(IdResources.matches_tab_layout)

        // If reading either attribute throws, this falls back to true and 3. recycle runs in
        // finally so the TypedArray is released on both paths.
        val (showDates, showTeamCrests) = context.obtainStyledAttributes(
            attrs,
            StyleableResources.TabbedScoresView,
            defStyleAttr,
            0
        )
            ?.run {
                @Suppress("SwallowedException")
                try {
                    getBoolean(StyleableResources.TabbedScoresView_showDates, true) to
                        getInteger(StyleableResources.TabbedScoresView_showTeamCrests, 3)
                } catch (ex: Throwable) {
                    true to 3
                } finally {
                    recycle()
                }
            }
            ?: (true to 3)

        adapter = MatchesPagerAdapter(context, showDates, showTeamCrests)

        with(viewPager) {
            // Inside with, the bare name adapter means the pager's own property, so the qualified
            // this is needed to reach this view's field.
            adapter = this@TabbedScoresView.adapter
        }

        // This is called after the pager has its adapter, so the tabs are built from that
        // adapter's pages.
        tabLayout.setupWithViewPager(viewPager)
    }

    fun showMatches(footballMatches: List<FootballMatch>, startPosition: Int) {
        adapter.updateMatches(footballMatches)
        // Updating the adapter first gives the pager the new page count, so a startPosition inside
        // the new list can be selected.
        this@TabbedScoresView.selectedTabPosition = startPosition
    }

    var viewMoreAction: ((FootballMatch) -> Unit)?
        get() = adapter.viewMoreAction
        set(value) {
            adapter.viewMoreAction = value
        }

    var itemSelectedAction: ((FootballMatch) -> Unit)?
        get() = adapter.itemSelectedAction
        set(value) {
            adapter.itemSelectedAction = value
        }

    var selectedTabPosition: Int
        get() = viewPager.currentItem
        set(value) { viewPager.currentItem = value }
}
