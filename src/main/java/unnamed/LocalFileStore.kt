package unnamed

import android.content.Context

/** Documents kept as files in the app's files folder. */
class LocalFileStore(val context: Context, val codecs: CodecPair)
