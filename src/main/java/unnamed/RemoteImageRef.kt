package unnamed

/**
 * An image loaded from a URL, with its alternative text (UiHelpers.TypedImage draws it through the
 * app's remote image). Image references implement ImageRef, an interface: remote, local (empty or
 * a drawable resource) or none.
 */
class RemoteImageRef(@JvmField val url: String, @JvmField val alt: String?) : ImageRef
