package unnamed

import android.os.Parcelable

/**
 * A place in the app that a link, a tab or a menu item leads to. Routes are dispatched through
 * ActionDispatcher3; the navigation stack keeps them and the url each one was made from.
 */
abstract class Route(open val url: String) : Parcelable
