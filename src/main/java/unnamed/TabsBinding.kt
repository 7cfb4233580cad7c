package unnamed

import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** The views of the edit-topics tabs layout: the tab strip and the pager it drives. */
class TabsBinding(
    @JvmField val root: LinearLayout,
    @JvmField val tabLayout: TabLayout,
    @JvmField val viewPager: ViewPager2,
    val kind: Byte,
)
