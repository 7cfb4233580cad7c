package unnamed

/**
 * The host configuration the player screen's content (ComposeLambda3 kind 1) is keyed on: its
 * search-repository effect restarts when another one is handed in. Handed in by the screen's
 * caller (PlayerUiLambda passes its observer); no member is read in the tree.
 */
interface HostAppConfig
