/*
 * Shows the user's follows in a ViewPager with two tabs, choosing the first tab to open from the
 * launch intent or from whether any follows exist. setUpViewPager wires the adapter, the sliding
 * tabs and the first selection. It runs from onCreate and again on configuration changes. The
 * activity listens for page changes so it can record tab selections for analytics. The listener is
 * detached while a tab is selected in code, and it is detached again on pause. Follows are saved
 * through the view model each time the activity pauses.
 */
package uk.co.quarator.android.sport.feature.follows.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import uk.co.quarator.android.sport.R
import unnamed.AppComponentProvider
import unnamed.BaseActivity
import uk.co.quarator.android.sport.customviews.SlidingTabLayout
import unnamed.FollowsFragmentAdapter
import unnamed.WidgetEventTracker as AnalyticsTracker
import unnamed.ViewModelInjector
import unnamed.EditFollowsViewModel
import unnamed.ActivityHelper

class FollowsActivity : BaseActivity(), SlidingTabLayout.TabColorizer, ViewPager.OnPageChangeListener {

    private lateinit var viewPager: ViewPager
    private lateinit var followsFragmentAdapter: FollowsFragmentAdapter
    private lateinit var editFollowsViewModel: EditFollowsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the injector asks for a restart, the saved state is dropped by passing null, and
        // the method returns before the layout and the fields are set up.
        if (ViewModelInjector.needsRestart(this, applicationContext as AppComponentProvider)) {
            super.onCreate(null)
            ViewModelInjector.restart(this, this)
            return
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_follows)

        editFollowsViewModel = ViewModelInjector.getViewModel(this, EditFollowsViewModel::class.java)
        viewPager = findViewById(R.id.view_pager)!!
        followsFragmentAdapter = FollowsFragmentAdapter(supportFragmentManager, this)

        setUpViewPager()
    }

    private fun setUpViewPager() {
        viewPager.adapter = followsFragmentAdapter

        val slidingTabLayout = findViewById<SlidingTabLayout>(R.id.sliding_tabs)
        // When the adapter hides the tabs, the tab strip is hidden and is never bound to the pager
        // or colorized.
        if (!followsFragmentAdapter.shouldHideTabs()) {
            slidingTabLayout?.apply {
                visibility = View.VISIBLE
                setViewPager(viewPager)
                setCustomTabColorizer(this@FollowsActivity)
            }
        } else {
            slidingTabLayout?.visibility = View.GONE
        }

        // ViewPager keeps a list of listeners, so removing first stops a second registration.
        // Keeping the listener off while the first tab is picked in code means that choice is not
        // tracked as a user selection.
        viewPager.removeOnPageChangeListener(this)

        // A missing extra reads as -1, and only 0 or 1 are honoured. For example, an extra of 5
        // falls through to the follows-based choice.
        val tabPositionFromIntent = intent.getIntExtra(TAB_POSITION, -1)
        when {
            tabPositionFromIntent in 0..1 -> viewPager.currentItem = tabPositionFromIntent
            // With follows present and tabs visible, the first tab opens. Otherwise, such as with
            // no follows or with hidden tabs, the second tab opens.
            editFollowsViewModel.getFollows().isNotEmpty() && !followsFragmentAdapter.shouldHideTabs() -> {
                viewPager.currentItem = 0
            }
            else -> viewPager.currentItem = 1
        }

        viewPager.addOnPageChangeListener(this)
    }

    override fun onPageSelected(position: Int) {
        // Track the selection off the main thread.
        Thread { trackTabSelection(position) }.start()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Every tab uses the same indicator color, whatever its position.
     */
    override fun getIndicatorColor(position: Int): Int {
        return resources.getColor(R.color.edit_follows_tab_indicator)
    }

    override fun getDividerColor(position: Int): Int {
        // A transparent divider means no divider line is drawn between tabs.
        return resources.getColor(android.R.color.transparent)
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Rebuild the view pager when the configuration changes, keeping the selected tab
        val currentItem = viewPager.currentItem
        // setUpViewPager may pick a different tab from the intent, so the saved index is put back
        // with the listener detached. That way the restore is not tracked.
        setUpViewPager()
        viewPager.removeOnPageChangeListener(this)
        viewPager.currentItem = currentItem
        viewPager.addOnPageChangeListener(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onPause() {
        super.onPause()
        editFollowsViewModel.saveFollows()
        // Removing the listener stops paused pages from reporting selections. onResume removes it
        // and then adds it again, so only one registration ever exists.
        viewPager.removeOnPageChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        ActivityHelper.setUpActionBar(this)
        ActivityHelper.setTitleRes(this, R.string.edit_my_sport)
        viewPager.removeOnPageChangeListener(this)
        viewPager.addOnPageChangeListener(this)
    }

    companion object Launcher {
        private const val TAB_POSITION = "TAB_POSITION"

        fun launch(context: Context, tabPosition: Int) {
            val intent = Intent(context, FollowsActivity::class.java).apply {
                // Passing -1 leaves the extra out, so the activity makes its own follows-based
                // choice.
                if (tabPosition != -1) {
                    putExtra(TAB_POSITION, tabPosition)
                }
            }
            context.startActivity(intent)
        }

        private fun trackTabSelection(position: Int) {
            val analyticsTracker = AnalyticsTracker.getInstance()
            // Position 0 counts as the first tab, and every other position counts as another tab.
            when (position) {
                0 -> analyticsTracker.onFirstTabSelected()
                else -> analyticsTracker.onOtherTabSelected()
            }
        }
    }
}
