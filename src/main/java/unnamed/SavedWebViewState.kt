package unnamed

import android.os.Bundle

/** A web page's saved state: the web view's [bundle], the page's [url] and how far it was scrolled. */
class SavedWebViewState(@JvmField val bundle: Bundle, @JvmField val url: String, @JvmField val scrollY: Int)
