package unnamed

/** The brand a themed screen is drawn for (ContentFragment draws the short-form videos as Sport). */
enum class Brand {
    Sport
}
