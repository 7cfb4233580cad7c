package unnamed

import android.content.Context
import com.urbanairship.Airship

/** The app's push provider: the push SDK that took off at start-up, and its notification factory. */
class NotificationProvider(val context: Context, val airship: Airship, val factory: DefaultFactory)
