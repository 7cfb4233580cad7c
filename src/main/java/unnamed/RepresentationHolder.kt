package unnamed

/**
 * One programme segment of a live stream's ESS schedule, as ServiceHelper's schedule listener
 * parses it from the schedule document's items: [startTimeUs] and [offset] are the segment's
 * published start and end (epoch milliseconds), [chunkExtractor] and [period] the episode id and
 * title, [dataSource] the version id, and [index] the masterbrand id when the item has one.
 * (media3's DASH RepresentationHolder, a library copy out of the build, is another class.)
 */
class RepresentationHolder {
    @JvmField var startTimeUs: Long = 0L
    @JvmField var offset: Long = 0L
    @JvmField var chunkExtractor: String? = null
    @JvmField var period: String? = null
    @JvmField var dataSource: String? = null
    @JvmField var index: String? = null
}
