package unnamed

/**
 * Where a load stands. The search pager's states (idle, refreshing, appending, error) and a
 * transfer's states (initial, in progress, completed, failed) implement it; callers switch on the
 * concrete state.
 */
interface LoadState
