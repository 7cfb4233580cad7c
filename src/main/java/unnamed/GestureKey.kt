package unnamed

/** The key a registered owner maps to in GestureRegistry.keys; it in turn keys the entry. Nothing of it is read. */
interface GestureKey
