package unnamed

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/*
 * The page fragments whose menus MenuItemHandler builds (kinds 0, 2 and 4). Their own classes are not
 * in the tree: each is written with the fields and calls its users make, the presenter its page's
 * set-up hands in (none is set up in the tree, so each starts empty and the menu items stay hidden).
 * The topic page (TopicFragment) is in its own file.
 */

/** A content page (MenuItemHandler kind 0): its share item opens the presenter's article page. */
open class ContentPageFragment : Fragment() {
    @JvmField
    var presenter: ContentPresenter? = null
}

/**
 * The alert settings page (MenuItemHandler kind 2: the settings cog, home; ActionRef kinds 25 and
 * 26: the system notification and display settings).
 */
open class SettingsFragment : Fragment() {
    /** The page's router; its configuration holds the stats tracker the cog reports to. */
    @JvmField
    var messageRouter: AttributeReader? = null

    fun contextOrNull(): Context? = context

    fun startIntent(intent: Intent) {
        startActivity(intent)
    }
}
