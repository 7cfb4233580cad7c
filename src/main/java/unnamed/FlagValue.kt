package unnamed

/**
 * A one-byte flag (WebViewCompatHelper.FLAG_ONE / FLAG_ZERO hold 1 and 0). What reads the shared
 * flags is not shown in the tree; the value is kept as given.
 */
class FlagValue(@JvmField val value: Byte)
