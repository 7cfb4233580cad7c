package unnamed

/**
 * An item whose layer SwitchLambda's kind 1 animates: its alpha and its vertical offset (a
 * fraction of the layer's height) are read from two animated values each frame. Nothing in the
 * tree makes SwitchLambda with kind 1, so the item is handed in.
 */
interface AnimatedItem {
    val alphaState: AnimatedValue
    val offsetState: AnimatedValue

    /** An animated value, read as it stands now. */
    fun interface AnimatedValue {
        fun currentValue(): Any
    }
}
