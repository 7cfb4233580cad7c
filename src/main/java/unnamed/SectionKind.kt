package unnamed

/**
 * The kind of section a section title opens.
 */
enum class SectionKind {
    STORY,
    TOPIC,
}
