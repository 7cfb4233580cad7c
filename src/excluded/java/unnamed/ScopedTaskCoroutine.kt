package unnamed

/**
 * Runs the block built for [lens] in this scope: through [MiscUtils3.runWithContext] on [player]
 * when [shouldSync] is 0, otherwise through [player] as an [ExecutionHost].
 *
 * @param player the context the block runs in.
 * @param lens the tracker handed to the block.
 */
suspend fun bb2.runScopedTask(
    player: TaskContext,
    lens: ExecutionTracker,
    shouldSync: Byte
) {
    // Only exactly 0 takes the context path. Any other value casts player to ExecutionHost, which
    // throws ClassCastException if it is not one.
    when (shouldSync) {
        (0).toByte() -> MiscUtils3.runWithContext(player, ContextTaskBlock(this, lens, null))
        else -> (player as ExecutionHost).execute(HostTaskBlock(this, lens, null))
    }
}
