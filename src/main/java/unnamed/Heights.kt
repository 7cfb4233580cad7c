package unnamed

/**
 * Heights of the app's blocks in dp. MIN_HEIGHT (the expandable text's least height) is not shown
 * in the tree: 48, the least height of a touch target.
 */
object Heights {
    const val MIN_HEIGHT: Int = 48
}
