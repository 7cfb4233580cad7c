package unnamed

/** Whether a card container follows the system's light or dark style. */
enum class StyleMode {
    System
}
