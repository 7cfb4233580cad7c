package unnamed

/**
 * A hero button: what it does and how it looks.
 */
data class HeroButtonModel(
    val action: HeroAction,
    val presentation: ButtonPresentation,
)
