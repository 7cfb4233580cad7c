package unnamed

import android.view.View
import android.view.ViewGroup

/** What the side menu's sign-in row does, by its buttons (SignInMenuItem.handleMenuAction matches the ordinal). */
enum class SignInMenuAction { SIGN_IN, REGISTER, ACCOUNT_SETTINGS }

/** A button of the side menu's sign-in row: the row handles the [action] (its ordinal) in its [group]. */
class SignInMenuClick(private val item: SignInMenuItem, private val group: ViewGroup, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) = item.handleMenuAction(SignInMenuAction.entries[action], group)
}
