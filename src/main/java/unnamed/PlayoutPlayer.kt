package unnamed

/** The player a full-screen mode drives: the media player itself. */
typealias PlayoutPlayer = ImageTarget
