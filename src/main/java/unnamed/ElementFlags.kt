package unnamed

/**
 * Which callbacks of a keyed element (KeyedModifierElement) were given (JsonUtils.2
 * semanticsWithDefaults: each flag is whether the final value differs from its default): the enter
 * callback, the exit callback, and a third flag that callers always leave false.
 */
data class ElementFlags(
    @JvmField val hasEnter: Boolean,
    @JvmField val hasExit: Boolean,
    @JvmField val third: Boolean,
)
