package unnamed

/** Where a card container takes its text colour from. */
enum class TextColorSource {
    Theme
}
