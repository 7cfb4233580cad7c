package unnamed

import android.view.View

/**
 * ArticleSearchController's updateEmptyState calls MiscUtils4's view helpers as show / hide; they
 * are written there as showView / hideView. These forward the short form.
 */
fun MiscUtils4.Companion.show(view: View) = showView(view)

fun MiscUtils4.Companion.hide(view: View) = hideView(view)
