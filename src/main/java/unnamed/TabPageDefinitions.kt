package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The edit-topics pager's pages, in tab order: each a factory, so a page is built when the pager asks. */
class TabPageDefinitions(@JvmField val pages: List<() -> Fragment>)

/** The edit-topics tabs' pager adapter: one page per definition, each a child of the edit-topics fragment. */
class EditTopicsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    @JvmField
    var pages: TabPageDefinitions = TabPageDefinitions(emptyList())

    override fun getItemCount(): Int = pages.pages.size

    override fun createFragment(position: Int): Fragment = pages.pages[position]()
}
