package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The edit-topics pager's pages, in tab order: each a factory, so a page is built when the pager asks. */
class TabPageDefinitions(@JvmField val pages: List<() -> Fragment>)

/** The edit-topics tabs' pager adapter: one page per definition. */
class EditTopicsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    @JvmField
    var pages: TabPageDefinitions = TabPageDefinitions(emptyList())

    override fun getItemCount(): Int = pages.pages.size

    override fun createFragment(position: Int): Fragment = pages.pages[position]()
}
