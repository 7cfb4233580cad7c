package unnamed

import androidx.fragment.app.Fragment

/**
 * An error page's controller (ErrorPageFragment): made when the page's view is created from the supplier of
 * its first state (LazyConstantSupplier 23: FlagState(false, false)), kept while the view lives and disposed
 * with it. The original body is not shown; nothing here reads the page's state, so none is kept.
 */
class PageController {
    fun dispose() {
    }
}

/** Makes a page's controller from the supplier of its first state (ErrorPageFragment.onViewCreated). */
fun Fragment.create(initialState: () -> Any?): PageController = PageController()
