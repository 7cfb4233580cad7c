package unnamed

import android.content.Intent

/** What the media service's playback receiver is registered with: the handler of its broadcasts. */
class MediaSessionEvent(val source: Source) {
    class Source(val playbackActionHandler: (Intent) -> Unit)
}
