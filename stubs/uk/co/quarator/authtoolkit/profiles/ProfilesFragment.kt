// Stand-ins for the auth toolkit's profile fragments (the sign-in service can't be had): empty
// screens that leave back handling to their activity.
package uk.co.quarator.authtoolkit.profiles

import androidx.fragment.app.DialogFragment

abstract class ProfilesFragment : DialogFragment() {
    /** True when the fragment handled back itself. */
    open fun handleBack(): Boolean = false
}

class AccountManagementFragment : ProfilesFragment()

class ProfilePickerFragment : ProfilesFragment() {
    /** The picker's flow finished; the activity closes next. */
    fun onCompleted() {}
}
