package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import uk.co.quarator.android.sport.R

/** Tells the user why to sign in (HomeFragment shows it for a ShowWhySignInMessage). */
class JourneyWhySignInDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setTitle(R.string.why_sign_in_title)
            .setMessage(R.string.why_sign_in_message).setPositiveButton(android.R.string.ok, null).create()

    companion object {
        const val TAG = "JourneyWhySignInDialog"
    }
}
