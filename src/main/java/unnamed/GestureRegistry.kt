package unnamed

/**
 * Registrations by owner: [keys] maps an owner to its key, [entries] a key to its entry.
 * Entries attached since the last commit wait in [pending]; commit files the last of them under
 * the owner's key (MultiTypeHolder2.apply: the owner's existing entry is attached again, then
 * committed). What the original did beyond keeping the entries is not shown.
 */
class GestureRegistry {
    @JvmField
    val keys: MutableMap<Any?, GestureKey> = HashMap()

    @JvmField
    val entries: MutableMap<GestureKey, GestureEntry> = HashMap()

    @JvmField
    val pending: MutableList<Pair<GestureEntry, Boolean>> = ArrayList()

    /** Drops [owner]'s key and the entry it maps to (MultiTypeHolder2.cancel). */
    fun remove(owner: Any?) {
        val key = keys.remove(owner) ?: return
        entries.remove(key)
    }

    /** Queues [entry] for the next commit, with its flag. */
    fun attach(entry: GestureEntry, flag: Boolean) {
        pending.add(entry to flag)
    }

    /** Files the last pending entry under [owner]'s key (making one if it has none) and clears the queue. */
    fun commit(owner: Any?): CommitResult {
        val committed = pending.map { it.first }
        pending.clear()
        val key = keys.getOrPut(owner) { OwnerKey(owner) }
        committed.lastOrNull()?.let { entries[key] = it }
        return CommittedEntries(owner, committed)
    }
}

/** The key a registry makes for an owner that has none. */
data class OwnerKey(val owner: Any?) : GestureKey

/** What a commit filed for an owner. */
data class CommittedEntries(val owner: Any?, val entries: List<GestureEntry>) : CommitResult
