package unnamed

/** No image at all: TypedImage shows nothing. */
object NoImageRef : ImageRef
