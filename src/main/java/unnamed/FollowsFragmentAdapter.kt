package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import uk.co.quarator.android.sport.R

/**
 * The two tabs of the follows screen: the topics the user follows (position 0) and all the topics
 * one can follow (position 1).
 */
class FollowsFragmentAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = FollowsTabFragment.newInstance(followedOnly = position == 0)

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.follows_tab_followed else R.string.follows_tab_topics)

    /** The tabs are there to switch between pages, so they are hidden only when there is one page. */
    fun shouldHideTabs(): Boolean = count < 2
}
