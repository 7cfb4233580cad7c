package unnamed

import android.content.Context

/** The image loader's downloader. */
class ImageDownloader(val context: Context)
