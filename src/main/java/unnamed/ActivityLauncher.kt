package unnamed

import android.content.Intent

/**
 * What opens a link outside the app (DispatchFunction12 kind 9 hands it an ACTION_VIEW intent for
 * the tapped URL). Handed in as the bound reference's receiver; nothing in the tree builds one.
 * The first commit's Java ActivityLauncher (an unused deferred startActivityForResult task) is
 * another class under this name.
 */
interface ActivityLauncher {
    fun launchIntent(intent: Intent)
}
