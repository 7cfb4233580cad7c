package unnamed

import android.content.Context
import android.content.Intent

/** Reads an intent the launcher activity received; null when the intent asks for nothing it knows. */
interface IntentResolver {
    fun resolve(context: Context, intent: Intent): HandledIntent?
}
