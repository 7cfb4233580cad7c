package unnamed

import android.content.Context

/** Makes the media decoders of the player. */
class MediaDecoderFactory(val context: Context)
