package unnamed

/** The personalised homepage as loaded (AttributeReader.loadHomepage): its sections, header, items, the time it was loaded and its stats. */
class HomepageContent(
    @JvmField val sections: Any?,
    @JvmField val header: Any?,
    @JvmField val items: Any?,
    @JvmField val error: Throwable?,
    @JvmField val loadedAt: Long,
    @JvmField val stats: Any?,
)
