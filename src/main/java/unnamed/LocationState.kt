package unnamed

/**
 * Where a Compose media player is shown ([ComposePlayerState.locationState]). Nothing in the tree
 * reads it or builds one, so its members are not shown.
 */
interface LocationState
