package unnamed

import android.content.Context

/** The component ConfigHolder6's provider role builds from the context its ContextHolder holds. */
class ContextComponent(@JvmField val context: Context)
