package unnamed

/**
 * What DispatchLambda kind 13 draws through ScreenComposables.screen. Nothing in the tree creates
 * that lambda kind or reads a member of this value: it is handed in, with no members shown.
 */
interface SeekCountStats
