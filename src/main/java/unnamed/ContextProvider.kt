package unnamed

import android.content.Context
import android.view.LayoutInflater

/**
 * The context the side menu's rows are made in, and its inflater; [destinations] turns a row's link
 * into the route it opens (DispatchingFunction0 case 15), set by whoever hands rows a resolver.
 */
class ContextProvider(val context: Context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    lateinit var destinations: MenuDestinations
}
