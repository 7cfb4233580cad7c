package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Builds the message a feedback choice sends: a mail to [recipient] whose subject is the chosen
 * kind of feedback and whose body holds the app's details (when there are any).
 */
class FeedbackMessageBuilder(
    @JvmField val activity: Activity,
    @JvmField val appDetails: Any?,
    @JvmField val recipient: String,
) {
    fun build(config: FeedbackConfig, subject: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("${config.scheme}:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipient))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            appDetails?.let { putExtra(Intent.EXTRA_TEXT, it.toString()) }
        }
}
