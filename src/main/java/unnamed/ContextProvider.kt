package unnamed

import android.content.Context
import android.view.LayoutInflater

/** The context the side menu's rows are made in, and its inflater. */
class ContextProvider(val context: Context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
}
