package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.util.Log

/**
 * The feedback dialog's presenter: a chosen kind of feedback opens the user's mail app on a
 * message built for it; with no mail app nothing opens. [sender] and [navigator] are what the
 * feedback route hands on with the request.
 */
class FeedbackPresenter(
    @JvmField val text: DialogText,
    @JvmField val config: FeedbackConfig,
    @JvmField val sender: Any?,
    @JvmField val navigator: Any?,
    @JvmField val messageBuilder: FeedbackMessageBuilder,
) {
    @JvmField
    var dialogSlots: ValueSlots? = null

    fun onOptionSelected(option: String) {
        val activity = dialogSlots?.owner as? Activity ?: messageBuilder.activity
        try {
            activity.startActivity(messageBuilder.build(config, option))
        } catch (e: ActivityNotFoundException) {
            Log.w("FeedbackPresenter", "No app can send ${text.trackingName}", e)
        }
    }
}
