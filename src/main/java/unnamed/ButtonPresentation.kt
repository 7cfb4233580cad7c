package unnamed

/**
 * How a hero button looks.
 */
sealed interface ButtonPresentation
