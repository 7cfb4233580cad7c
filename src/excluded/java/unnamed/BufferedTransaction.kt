/*
 * Runs a child transaction that hands its changes to its parent instead of committing them on its
 * own. The constructor registers the child with the parent through nestedActivated. The committed
 * flag ensures dispose and applyChanges together call nestedDeactivated at most once. applyChanges
 * makes all its updates to the parent while holding TransactionUtils.LOCK.
 */
package unnamed

internal class BufferedTransaction : ClassResult {
    constructor(
        id: Long,
        invalid: ClassRequest,
        read: ((AffineTransformation) -> Unit)?,
        write: ((Contract) -> ArenaEntry)?,
        parent: ClassResult,
    ) : super(id, invalid, read, write) {
        this.parent = parent
        parent.nestedActivated()
    }

    private val parent: ClassResult
    /**
     * Set once the parent has been told this child is no longer active.
     */
    private var committed = false

    override fun dispose() {
        if (disposed) return
        super.dispose()

        if (!committed) {
            committed = true
            parent.nestedDeactivated()
        }
    }

    override fun applyChanges(): ColorKt {
        // A parent that has already applied or been disposed cannot take the changes, so an
        // UndeclaredThrower over this child is returned and nothing is merged.
        if (parent.applied || parent.disposed) return UndeclaredThrower(this)

        // Changes made here are handed to the parent
        val changes = modified
        val ownId = id
        // The capture map is built only when there are modifications, using the parent's snapshot
        // id and invalid ids.
        val map = changes?.let { TransactionUtils.captureMap(parent.snapshotId(), this, parent.invalidIds()) } ?: null

        // Enter transaction context and apply
        val lock = TransactionUtils.LOCK
        synchronized(lock) {
            TransactionUtils.enterTransaction(this)
            if (changes != null && changes.size != 0) {
                val result = tryCommit(parent.snapshotId(), changes, map, parent.invalidIds())
                // Any result other than NONE is returned at once, before the parent has been
                // changed.
                if (result != TransactionStates.NONE) return result
                // Otherwise, we need to update parent's changes
                val parentChanges = parent.modifiedSet()
                if (parentChanges != null) {
                    parentChanges.addAll(changes)
                } else {
                    parent.replaceModified(changes)
                    // A parent with no set takes this one as its own, and this child drops its
                    // reference so the set has a single owner.
                    modified = null
                }
            } else {
                applyPending()
            }
            if (parent.snapshotId() < ownId) {
                parent.advance()
            }
            // The parent marks this child's id and its previous ids as invalid, then adopts this
            // id as its snapshot id.
            parent.setInvalidIds(parent.invalidIds().updatedWith(ownId).combinedWith(previousIds))
            parent.updateSnapshotId(ownId)
            val target = parent
            val index = pinIndex
            // Clearing pinIndex moves the pin to the parent, so only one owner holds it.
            pinIndex = -1
            if (index >= 0) {
                target.pinnedIndices = target.pinnedIndices + index
            }

            val invalidTarget = parent
            val ids = previousIds
            synchronized(lock) {
                invalidTarget.previousIds = invalidTarget.previousIds.mergedWith(ids)
            }

            // Append this transaction's pinned indices to the parent's
            val idTarget = parent
            var indices = pinnedIndices
            if (indices.isNotEmpty()) {
                val parentIndices = idTarget.pinnedIndices
                if (parentIndices.isNotEmpty()) {
                    // For example, parent [3] and own [7] give [3, 7], while an empty parent
                    // simply takes [7].
                    indices = parentIndices + indices
                }
                idTarget.pinnedIndices = indices
            }
        }
        applied = true

        if (!committed) {
            committed = true
            parent.nestedDeactivated()
        }

        return TransactionStates.NONE
    }
}
