package unnamed

/**
 * Steps of the theme's spacing scale that a layout's spacing is given in (the steps the code
 * names: one and a half, four and seven units of the scale; the others are not shown).
 */
enum class SpacingToken {
    OnePointFive,
    Four,
    Seven
}
