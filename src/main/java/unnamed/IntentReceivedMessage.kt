package unnamed

import android.content.Intent

/** The launcher activity got a new intent; the screen that handles links takes it from the bus. */
data class IntentReceivedMessage(val intent: Intent)
