package unnamed

/** The entry a BufferState holds beside its position; nothing in the tree reads a member of it. */
interface BufferEntry
