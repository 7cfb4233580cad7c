package unnamed

import android.content.Context
import uk.co.quarator.android.sport.R

/**
 * The texts of a page's share sheet (ComponentHub.onCreateNav, which the cluster calls under the name
 * BrowserChromeClient, a name the web page's chrome client also holds): the chooser's title and the
 * shared text's subject. The first commit does not show either text: the chooser takes the menu's
 * own "Share" label, and the subject is the shared page's title.
 */
class ShareTexts(context: Context, page: WebPage) {
    /** The title of the system chooser the share intent opens in. */
    val chooserTitle: String = context.getString(R.string.menu_share)

    /** Put in the share intent's EXTRA_SUBJECT. */
    val subject: String = page.title
}
