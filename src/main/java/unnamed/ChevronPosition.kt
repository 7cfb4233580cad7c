package unnamed

/** Where the chevron of a contributor byline sits. */
enum class ChevronPosition { NameInline }
