package unnamed

/**
 * Keeps pending completions; SwitchFunction12 kind 1 removes one when it is disposed. Handed in by
 * the lambda's creator; nothing in the tree builds one.
 */
interface CompletionRegistry {
    fun remove(entry: CompletionEntry)
}

/** A completion kept in a CompletionRegistry (handed in; its fields are not shown). */
interface CompletionEntry
