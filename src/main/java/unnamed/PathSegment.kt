package unnamed

/** One key/value pair of a media selector URL. */
class PathSegment {
    @JvmField
    var key: String? = null

    @JvmField
    var value: String? = null
}
