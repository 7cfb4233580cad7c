package unnamed

/**
 * The measured grid's settings (ComposeLambda3 kind 0), handed in by the grid's caller: the
 * number of columns the grid's items are laid out in.
 */
interface GridLayoutSettings {
    val columns: Int
}
