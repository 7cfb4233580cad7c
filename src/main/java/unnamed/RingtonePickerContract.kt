package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * The notification tone picker NotificationPreferencesFragment registers (its launcher is
 * launched with the current tone): the system ringtone picker for notification sounds, starting
 * at [Uri] given. Its answer is the picked tone with the title the fragment shows for it; picking
 * "Silent" gives no URI, which is the app's silent marker (SilentTone). A cancelled pick is null,
 * which DispatchingFunction's result leaves unapplied. Its output is typed Any? as the callback
 * (DispatchingFunction, a ResultCallback) takes any result.
 */
class RingtonePickerContract(private val fragment: NotificationPreferencesFragment) :
    ActivityResultContract<Uri, Any?>() {

    override fun createIntent(context: Context, input: Uri): Intent =
        Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, input)

    override fun parseResult(resultCode: Int, intent: Intent?): SelectedRingtone? {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null
        }
        @Suppress("DEPRECATION")
        val picked: Uri? = intent.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
        val uri = picked ?: SilentTone.c.value as Uri
        return SelectedRingtone(uri, fragment.getRingtoneTitle(uri))
    }
}
