package unnamed

/** An image the app holds itself, drawn as an icon with [key] as its description (UiHelpers.TypedImage): empty, or a drawable resource. */
abstract class LocalImageRef(val key: String) : ImageRef
