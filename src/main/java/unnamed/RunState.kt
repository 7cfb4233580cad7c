package unnamed

/**
 * The run state of the viewability manager (CacheEntryManager starts Resumed). No other state is
 * shown in the tree.
 */
enum class RunState {
    Resumed,
}
