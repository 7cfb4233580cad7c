package unnamed

import android.content.Context

/** What playback needs to know of the app. */
class PlaybackEnvironment(val context: Context, val observer: AppStateObserver)
