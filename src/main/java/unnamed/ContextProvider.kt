package unnamed

import android.content.Context
import android.view.LayoutInflater

/**
 * The context the side menu's rows are made in, and its inflater; [destinations] turns a row's link
 * into the route it opens (DispatchingFunction0 case 15): the side menu sets the content root's
 * resolver (its navigator's). Until one is set it knows no route, and a row's link is dispatched as
 * UNKNOWN.
 */
class ContextProvider(val context: Context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    @JvmField
    var destinations: MenuDestinations = MenuDestinations { null }
}
