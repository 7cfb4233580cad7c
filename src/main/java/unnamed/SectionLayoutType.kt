package unnamed

/** How a section of search results is laid out: full items, or condensed (topics, square letterforms). */
enum class SectionLayoutType {
    Default,
    Condensed
}
