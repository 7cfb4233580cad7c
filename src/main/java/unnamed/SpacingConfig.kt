package unnamed

/**
 * The spacing around a block, one theme step per side, in the order the code gives them
 * (TaggedWrapper kind 4: start four, top one and a half, end four, bottom seven). What each side
 * is used for beyond this reading is not shown.
 */
data class SpacingConfig(
    val start: SpacingToken,
    val top: SpacingToken,
    val end: SpacingToken,
    val bottom: SpacingToken,
)
