package unnamed

import android.content.Context

/**
 * The account screen's view as its controller (AttributeReader kind 10) drives it: the bound
 * layout, the two row listeners it is handed, the section adapter, and the loading and content
 * visibility switches. The screen that shows it is not in the tree.
 */
interface AccountView {
    val binding: Any
    var itemListener: Any?
    var secondaryListener: Any?
    val adapter: Any?

    fun setContentVisible(visible: Boolean)

    fun setLoading(loading: Boolean)

    fun hostContext(): Context
}
