package unnamed

import android.content.Context

/** Converts log entries with the context's resources (Logger3's source). */
class Converter(@JvmField val context: Context)
