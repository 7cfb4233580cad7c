package unnamed

/**
 * The measured grid's state (ComposeLambda3 kind 0 hands it on to the grid's content); handed in
 * by the grid's caller. Nothing in the tree reads a member of it.
 */
interface GridLayoutState
