package unnamed

import androidx.lifecycle.ViewModel

/**
 * The search page's source (ProfileFragment's, kept for the fragment by its set-up, FragmentViewTask
 * kind 13): the constraints ArticleSearchController kind 1 wires the page to. It holds the result
 * [items] the page shows, the callback run when they change ([primaryListener], kind 1's
 * onItemsChanged) and the observer kind 1 registers ([secondaryListener]); the page drops both when
 * its view goes, as the source outlives the view. Nothing in the tree gives it results (the page's
 * searches go up as its messages), so its items stay empty. The holder's other roles (TaskDispatcher's
 * constraints, onboarding's topics) are not this one's.
 */
class SearchSource : ViewModel(), ConstraintsController {
    @JvmField
    var primaryListener: Any? = null

    @JvmField
    var secondaryListener: Any? = null

    override val items: List<*> = emptyList<Any?>()

    override var onItemsChanged: Any?
        get() = primaryListener
        set(value) {
            primaryListener = value
        }

    override fun observe(observer: Any) {
        secondaryListener = observer
    }

    override val constraints: Any? get() = null
    override val dbHolder: ConstraintsController.DbHolder get() = throw UnsupportedOperationException("The search page's source holds no database")
    override val topics: List<*> get() = emptyList<Any?>()
    override val selectedTopic: Any? get() = null
}
