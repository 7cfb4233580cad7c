package unnamed

/** Content and tracking state shared by the screens. */
class ContentRepository(val first: Any?, val second: Any?, val third: Any?, val variant: Byte = 0)
