package unnamed

/** Where a card container takes a colour from. */
enum class ColorSource {
    Theme
}
