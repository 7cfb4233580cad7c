package unnamed

import android.content.Context

/**
 * The player's default MP3 audio-on-demand decoder factory as AdSdkManager.map reads it: the
 * context and the disk cache the decoder set-up (ResponseHolder) is built from.
 */
class Mp3Factory(@JvmField val context: Context, @JvmField val diskCache: DiskCache)
