package unnamed

import android.content.Context

/** Gives the context the media mapper reads its strings from. */
class ResourceHolder(@JvmField val context: Context)
