package unnamed

import android.content.Context
import android.content.Intent

/** An [IntentResolver] for the intent a tapped alert started: [createAction] reads it. */
interface NotificationIntentHandler : IntentResolver {
    fun createAction(context: Context, intent: Intent): HandledIntent?

    override fun resolve(context: Context, intent: Intent): HandledIntent? = createAction(context, intent)
}
